/*
 * Shares the FilterCalcFragment's subtitle through its input helper using the fragment's context;
 * OpAmpResetClickListener empties that text.
 */
package app.calc.ui;

import android.view.View;

class OpAmpCalcClickListener implements View.OnClickListener {
    final FilterCalcFragment fragment;

    OpAmpCalcClickListener(FilterCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.inputHelper.shareResults(fragment.context, fragment.subtitle);
    }
}
