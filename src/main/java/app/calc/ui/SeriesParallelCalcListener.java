/*
 * Shares the RlcCalculatorFragment's report text through its value helper;
 * SeriesParallelResetListener empties that text.
 */
package app.calc.ui;

import android.view.View;

class SeriesParallelCalcListener implements View.OnClickListener {
    final RlcCalculatorFragment fragment;

    SeriesParallelCalcListener(RlcCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueHelper.shareResults(fragment.activity, fragment.reportText);
    }
}
