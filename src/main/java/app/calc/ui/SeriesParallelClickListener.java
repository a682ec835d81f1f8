/*
 * Runs the series or the parallel RLC calculation, according to the fragment's circuit mode
 * string.
 */
package app.calc.ui;

import android.view.View;

class SeriesParallelClickListener implements View.OnClickListener {
    final RlcCalculatorFragment fragment;

    SeriesParallelClickListener(RlcCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String mode = fragment.circuitMode;
        int condition = -1;
        // The switch matches on the string's hash code and then equals confirms the exact text, so
        // a different string with the same hash still leaves condition at -1.
        switch (mode.hashCode()) {
            case -1821971817:
                if (mode.equals("Series")) {
                    condition = 0;
                }
                break;
            case 1236046375:
                if (mode.equals("Parallel")) {
                    condition = 1;
                }
                break;
        }
        // -1, which any other mode produces, runs nothing.
        switch (condition) {
            case 0:
                fragment.calculateSeries();
                break;
            case 1:
                fragment.calculateParallel();
                break;
        }
    }
}
