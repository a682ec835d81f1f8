/*
 * Handles the second checkbox the same way. applyRowState gets row index 1 and the current
 * selectedCount, and its return value replaces selectedCount so the next toggle sees the update.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class OhmsLawCheckChangeListener2 implements CompoundButton.OnCheckedChangeListener
{
    final OhmsLawFragment owner;

    OhmsLawCheckChangeListener2(OhmsLawFragment owner)
    {
        this.owner = owner;
    }

    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        this.owner.selectedCount = this.owner.inputHelper.applyRowState(this.owner.activity, checked, 1, "ENABLE", 2, this.owner.selectedCount, this.owner.checkBoxes, this.owner.valueInputs, this.owner.inputUnitSpinners, this.owner.spinnerLayouts,
                this.owner.secondaryInputs);
    }
}
