/*
 * Reset button for the OpAmpCalculatorFragment: calls saveInputs, clears results and empties the
 * summary text that OpAmpCalcListener shares.
 */
package app.calc.ui;

import android.view.View;

class OpAmpResetListener implements View.OnClickListener {
    final OpAmpCalculatorFragment fragment;

    OpAmpResetListener(OpAmpCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.saveInputs();
        fragment.clearResults();
        fragment.summaryText = "";
    }
}
