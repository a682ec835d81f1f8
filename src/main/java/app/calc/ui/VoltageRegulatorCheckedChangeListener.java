package app.calc.ui;

import android.widget.CompoundButton;

/**
 * Enabling or disabling an input returns the new filled count, which must be stored back.
 */
class VoltageRegulatorCheckedChangeListener
        implements CompoundButton.OnCheckedChangeListener {

    final VoltageRegulatorFragment owner;


    VoltageRegulatorCheckedChangeListener(VoltageRegulatorFragment ownerSis) {owner=ownerSis; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

        // Writing the return value keeps filledFields in step with toggleFields; dropping it
        // leaves the count stale.
        owner.filledFields = owner.uicompHelper.applyRowState(owner.activity,
                isChecked,0,"ENABLE",2,owner.filledFields,
                owner.checkBoxes, owner.editTextValues, owner.textInputLayouts, owner.textView_labels);

    }
}
