/*
 * Resets the resistor fragment's inputs, clears its shown results and empties its summary text, so
 * a later share sends no stale summary.
 */
package app.calc.ui;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

    final ResistorCalcFragment owner;

    ClearClickListener(final ResistorCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.resetInputs();
        owner.clearResults();
        owner.summaryText = "";
    }
}
