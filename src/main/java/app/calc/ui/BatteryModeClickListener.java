/*
 * Runs the battery calculation chosen by the fragment's currentType string: "BatteryLife" calls
 * calculateLife, "BatteryCapacity" calls calculateCapacity, and any other value does nothing.
 */
package app.calc.ui;

import android.view.View;

class BatteryModeClickListener implements android.view.View.OnClickListener {

    final BatteryCalcFragment fragment;

    BatteryModeClickListener(BatteryCalcFragment batterycalcfragment) {
        fragment = batterycalcfragment;
    }

    @Override
    public void onClick(View view) {
        String s = fragment.currentType;
        // currentType must not be null, because equals is called on it.
        if (s.equals("BatteryLife"))
            fragment.calculateLife();
        else if (s.equals("BatteryCapacity"))
            fragment.calculateCapacity();
    }
}
