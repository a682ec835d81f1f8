/*
 * Resets the battery calculator by clearing inputs and results and emptying shareText, so
 * SaveClickListener afterwards shares an empty string.
 */
package app.calc.ui;

import android.view.View;

class ResetClickListener implements android.view.View.OnClickListener {

    final BatteryCalcFragment fragment;

    ResetClickListener(BatteryCalcFragment batterycalcfragment) {
        fragment = batterycalcfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearInputs();
        fragment.clearResults();
        fragment.shareText = "";
    }
}
