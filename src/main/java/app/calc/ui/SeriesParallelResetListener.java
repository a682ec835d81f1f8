/*
 * Reset for the RLC calculator: clears inputs and results, then empties reportText so a share
 * afterwards sends nothing stale.
 */
package app.calc.ui;

import android.view.View;

class SeriesParallelResetListener implements View.OnClickListener {
    final RlcCalculatorFragment fragment;

    SeriesParallelResetListener(RlcCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearInputs();
        fragment.clearResults();
        fragment.reportText = "";
    }
}
