/*
 * Handles the fourth Ohm's law checkbox with row index 3. It passes the same "ENABLE" string and
 * number 2 as the other three checkbox listeners and stores the returned count back.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class OhmsLawCheckChangeListener4 implements CompoundButton.OnCheckedChangeListener
{
    final OhmsLawFragment owner;

    OhmsLawCheckChangeListener4(OhmsLawFragment owner)
    {
        this.owner = owner;
    }

    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        this.owner.selectedCount = this.owner.inputHelper.applyRowState(this.owner.activity, checked, 3, "ENABLE", 2, this.owner.selectedCount, this.owner.checkBoxes, this.owner.valueInputs, this.owner.inputUnitSpinners, this.owner.spinnerLayouts,
                this.owner.secondaryInputs);
    }
}
