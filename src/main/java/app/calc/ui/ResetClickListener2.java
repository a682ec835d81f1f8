/*
 * On click, resets the CalculatorFragment's inputs, then its results, and also empties its share
 * text.
 */
package app.calc.ui;

import android.view.View;

final class ResetClickListener2 implements View.OnClickListener {
    final CalculatorFragment owner;

    ResetClickListener2(CalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.resetInputs();
        owner.clearResults();
        owner.shareText = "";
    }
}
