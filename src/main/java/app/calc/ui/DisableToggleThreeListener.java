/*
 * When the row 3 checkbox of the resistor calculator toggles, sends the new state to
 * inputHelper.applyRowState with the "DISABLE" action and keeps the returned value as
 * selectionState.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class DisableToggleThreeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final ResistorCalcFragment fragment;

    DisableToggleThreeListener(ResistorCalcFragment resistorcalcfragment) {
        fragment = resistorcalcfragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Apart from the row index 3, this call matches the row 1 and row 2 listeners, so all
        // three share and update the same selectionState.
        fragment.selectionState = fragment.inputHelper.applyRowState(fragment.activity, flag, 3, "DISABLE", 1, fragment.selectionState, fragment.checkBoxes, fragment.valueInputs, fragment.inputLayouts, fragment.valueSpinners, fragment.spinnerLayouts);
    }
}
