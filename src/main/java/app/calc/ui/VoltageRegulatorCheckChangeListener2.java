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
        // Toggles the third input group, which goes with spinner 1; the returned count must be
        // stored back.
        this.owner.filledInputCount = this.owner.inputValidator.toggleInputs(this.owner.activity, checked, "ENABLE", 2, this.owner.filledInputCount, this.owner.checkBoxes[2], this.owner.editTexts[2], this.owner.inputLayouts[2],
                this.owner.inputSpinners[1], this.owner.spinnerLayouts[1]);
    }
}
