/*
 * Relays checkbox 1 of ResistorCalcFragment to applySingleRowState in "ENABLE" mode for input row
 * 2 and spinner layout 1, then stores the result in selectionState.
 */
package app.calc.ui;

import android.widget.CompoundButton;

final class ToggleEnableListenerTwo implements CompoundButton.OnCheckedChangeListener {
    final ResistorCalcFragment owner;

    ToggleEnableListenerTwo(ResistorCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        owner.selectionState = owner.inputHelper.applySingleRowState(owner.activity, b, "ENABLE", 1, owner.selectionState, owner.checkBoxes[1], owner.valueInputs[2], owner.inputLayouts[2], owner.valueSpinners[2], owner.spinnerLayouts[1]);
    }
}
