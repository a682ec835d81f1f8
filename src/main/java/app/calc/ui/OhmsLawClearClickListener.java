/*
 * Resets the Ohm's-law screen: inputs, results, then summaryText.
 */
package app.calc.ui;

import android.view.View;

class OhmsLawClearClickListener
        implements View.OnClickListener {
    final OhmsLawFragment owner;

    OhmsLawClearClickListener(OhmsLawFragment ownerSis) {
        this.owner= ownerSis;
    }

    @Override
    public void onClick(View v) {
        owner.clearInputs();

        owner.clearResults();

        // Emptying summaryText means a later share sends no text from before the clear.
        owner.summaryText="";
    }
}
