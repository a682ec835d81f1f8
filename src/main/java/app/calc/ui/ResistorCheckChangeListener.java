/*
 * Updates the resistor input rows when the first checkbox toggles. The input helper gets row 0,
 * the string "DISABLE" and the number 1, and its returned value replaces selectionState for the
 * next toggle.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class ResistorCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
    final ResistorCalcFragment owner;

    ResistorCheckChangeListener(ResistorCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        this.owner.selectionState = this.owner.inputHelper.applyRowState(this.owner.activity, checked, 0, "DISABLE", 1, this.owner.selectionState, this.owner.checkBoxes, this.owner.valueInputs, this.owner.inputLayouts, this.owner.valueSpinners,
                this.owner.spinnerLayouts);
    }
}
