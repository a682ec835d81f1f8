/*
 * Relays checkbox 0 of ResistorCalcFragment to applySingleRowState in "ENABLE" mode for input row
 * 1 and spinner layout 0, then stores the result in selectionState.
 */
package app.calc.ui;

import android.widget.CompoundButton;

final class ToggleEnableListenerOne implements CompoundButton.OnCheckedChangeListener {
    final ResistorCalcFragment owner;

    ToggleEnableListenerOne(ResistorCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        owner.selectionState = owner.inputHelper.applySingleRowState(owner.activity, b, "ENABLE", 1, owner.selectionState, owner.checkBoxes[0], owner.valueInputs[1], owner.inputLayouts[1], owner.valueSpinners[1], owner.spinnerLayouts[0]);
    }
}
