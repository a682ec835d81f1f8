/*
 * Resets the voltage-regulator screen: the spinners go back to their defaults, the results are
 * cleared and strReport is emptied, so no earlier report text remains.
 */
package app.calc.ui;

import android.view.View;

class RegulatorResetClickListener implements android.view.View.OnClickListener {

    final VoltageRegulatorFragment fragment;

    RegulatorResetClickListener(VoltageRegulatorFragment voltageregulatorfragment) {
        fragment = voltageregulatorfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setDefaultSpinnerValues();
        fragment.clearResults();
        fragment.strReport = "";
    }
}
