/*
 * Handles the next voltage regulator row the same way. The checkbox, field and layout come from
 * index 2 while the spinner pair comes from index 1, and filledFields is replaced by the helper's
 * result.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class VoltageRegulatorCheckChangeListener2 implements CompoundButton.OnCheckedChangeListener
{
    final VoltageRegulatorFragment owner;

    VoltageRegulatorCheckChangeListener2(VoltageRegulatorFragment owner)
    {
        this.owner = owner;
    }

    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        this.owner.filledFields = this.owner.uicompHelper.applySingleRowState(this.owner.activity, checked, "ENABLE", 2, this.owner.filledFields, this.owner.checkBoxes[2], this.owner.editTextValues[2], this.owner.textInputLayouts[2],
                this.owner.spinner_spinners[1], this.owner.lyt_spinner_spinner[1]);
    }
}
