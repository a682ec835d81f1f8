/*
 * Reacts to the second battery-calculator checkbox: applyRowState gets row index 1 and "ENABLE",
 * and the value it returns replaces checkedCount.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class EnableSecondToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final BatteryCalcFragment fragment;

    EnableSecondToggleListener(BatteryCalcFragment batterycalcfragment) {
        fragment = batterycalcfragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // checkedCount is passed in and reassigned, so both checkbox listeners update one shared
        // field.
        fragment.checkedCount = fragment.inputHelper.applyRowState(fragment.activity, flag, 1, "ENABLE", 1, fragment.checkedCount, fragment.checkBoxes, fragment.inputFields, fragment.inputLayouts);
    }
}
