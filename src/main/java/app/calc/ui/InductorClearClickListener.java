/*
 * Clear click handler: it saves the inputs first, then clears the results and empties the share
 * text.
 */
package app.calc.ui;

import android.view.View;

class InductorClearClickListener implements View.OnClickListener {

    final InductorFragment owner;

    InductorClearClickListener(final InductorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.saveInputs();
        owner.clearResults();
        owner.shareText = "";
    }
}
