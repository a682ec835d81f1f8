/*
 * Reset for the FilterCalcFragment: clears inputs, resets results and empties the subtitle that
 * OpAmpCalcClickListener shares.
 */
package app.calc.ui;

import android.view.View;

class OpAmpResetClickListener implements View.OnClickListener {
    final FilterCalcFragment fragment;

    OpAmpResetClickListener(FilterCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearInputs();
        fragment.resetResults();
        fragment.subtitle = "";
    }
}
