/*
 * Updates the Ohm's law input rows when the first checkbox toggles. The input helper applies the
 * new state to row 0 across checkboxes, value fields, unit spinners and layouts, then returns the
 * value stored as the new selectedCount.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class OhmsLawCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
    final OhmsLawFragment owner;

    OhmsLawCheckChangeListener(OhmsLawFragment owner)
    {
        this.owner = owner;
    }

    // toggle method for fragment
    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        this.owner.selectedCount = this.owner.inputHelper.applyRowState(this.owner.activity, checked, 0, "ENABLE", 2, this.owner.selectedCount, this.owner.checkBoxes, this.owner.valueInputs, this.owner.inputUnitSpinners, this.owner.spinnerLayouts,
                this.owner.secondaryInputs);
    }
}
