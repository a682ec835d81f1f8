/*
 * Clear-button handler that resets a transformer fragment's inputs, results and shareParam in one
 * click.
 */
package app.calc.ui;

import android.view.View;

/**
 * Listener for the Clear button (transformer).
 */
class ClearClickListener2 implements View.OnClickListener {
    final TransformerCalcFragment inputFragment;

    ClearClickListener2(TransformerCalcFragment inputFragment) {
        this.inputFragment = inputFragment;
    }

    @Override
    public void onClick(View view) {
        inputFragment.clearInputs();
        inputFragment.clearResults();
        // Reset after inputs and results so all three are cleared together.
        inputFragment.shareParam = "";
    }
}
