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
        // Toggles the second input group, which goes with spinner 0; the returned count must be
        // stored back.
        this.owner.filledInputCount = this.owner.inputValidator.toggleInputs(this.owner.activity, checked, "ENABLE", 2, this.owner.filledInputCount, this.owner.checkBoxes[1], this.owner.editTexts[1], this.owner.inputLayouts[1],
                this.owner.inputSpinners[0], this.owner.spinnerLayouts[0]);
    }
}
