/*
 * Reacts to the first battery-calculator checkbox: applyRowState is called with row index 0 and
 * "ENABLE", and its return value becomes the fragment's checkedCount.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class EnableFirstToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final BatteryCalcFragment fragment;

    EnableFirstToggleListener(BatteryCalcFragment batterycalcfragment) {
        fragment = batterycalcfragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // No spinner arrays are passed here, so only the checkboxes, input fields and their
        // layouts go to the helper.
        fragment.checkedCount = fragment.inputHelper.applyRowState(fragment.activity, flag, 0, "ENABLE", 1, fragment.checkedCount, fragment.checkBoxes, fragment.inputFields, fragment.inputLayouts);
    }
}
