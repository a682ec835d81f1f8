/*
 * Handles the third Ohm's law checkbox by passing row index 2 to the input helper. selectedCount
 * is read, then overwritten with the helper's result, so the four checkbox listeners share one
 * running count.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class OhmsLawCheckChangeListener3 implements CompoundButton.OnCheckedChangeListener
{
    final OhmsLawFragment owner;

    OhmsLawCheckChangeListener3(OhmsLawFragment owner)
    {
        this.owner = owner;
    }

    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        this.owner.selectedCount = this.owner.inputHelper.applyRowState(this.owner.activity, checked, 2, "ENABLE", 2, this.owner.selectedCount, this.owner.checkBoxes, this.owner.valueInputs, this.owner.inputUnitSpinners, this.owner.spinnerLayouts,
                this.owner.secondaryInputs);
    }
}
