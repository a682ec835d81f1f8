/*
 * On click, asks the fragment's solver to share the fragment's summary text through its activity,
 * reading both when the click happens.
 */
package app.calc.ui;

import android.view.View;

class ShareActivityClickListener implements View.OnClickListener {
    final CalculatorFragment2 fragment;

    ShareActivityClickListener(CalculatorFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solver.shareResults(fragment.activity, fragment.summary);
    }
}
