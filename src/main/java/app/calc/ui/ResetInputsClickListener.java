/*
 * On click, resets the calculator fragment by clearing its inputs, then its results, then emptying
 * its share text.
 */
package app.calc.ui;

import android.view.View;

class ResetInputsClickListener implements View.OnClickListener {
    final CalcFragment fragment;

    ResetInputsClickListener(CalcFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        fragment.clearInputs();
        fragment.clearResults();
        fragment.shareText = "";
    }
}
