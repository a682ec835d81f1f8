/*
 * Shares the OpAmpCalculatorFragment's summary text through its input manager; OpAmpResetListener
 * sets that text to empty.
 */
package app.calc.ui;

import android.view.View;

class OpAmpCalcListener implements View.OnClickListener {
    final OpAmpCalculatorFragment fragment;

    OpAmpCalcListener(OpAmpCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.inputManager.shareResults(fragment.activity, fragment.summaryText);
    }
}
