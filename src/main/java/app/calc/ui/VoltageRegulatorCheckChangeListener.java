/*
 * Updates one voltage regulator input row when its checkbox toggles. The helper receives the
 * checkbox, value field and layout at index 1 with the spinner and its layout at index 0, and
 * returns the new filledFields count.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class VoltageRegulatorCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
    final VoltageRegulatorFragment owner;

    VoltageRegulatorCheckChangeListener(VoltageRegulatorFragment owner)
    {
        this.owner = owner;
    }

    public void onCheckedChanged(CompoundButton button, boolean checked)
    {
        this.owner.filledFields = this.owner.uicompHelper.applySingleRowState(this.owner.activity, checked, "ENABLE", 2, this.owner.filledFields, this.owner.checkBoxes[1], this.owner.editTextValues[1], this.owner.textInputLayouts[1],
                this.owner.spinner_spinners[0], this.owner.lyt_spinner_spinner[0]);
    }
}
