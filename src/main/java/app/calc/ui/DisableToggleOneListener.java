/*
 * When the row 1 checkbox of the resistor calculator toggles, passes the new state to
 * inputHelper.applyRowState with the "DISABLE" action and stores the result back as the fragment's
 * selectionState.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class DisableToggleOneListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final ResistorCalcFragment fragment;

    DisableToggleOneListener(ResistorCalcFragment resistorcalcfragment) {
        fragment = resistorcalcfragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // The helper receives the previous selectionState and returns the updated one, so
        // reassigning it keeps the fragment in step with every toggle.
        fragment.selectionState = fragment.inputHelper.applyRowState(fragment.activity, flag, 1, "DISABLE", 1, fragment.selectionState, fragment.checkBoxes, fragment.valueInputs, fragment.inputLayouts, fragment.valueSpinners, fragment.spinnerLayouts);
    }
}
