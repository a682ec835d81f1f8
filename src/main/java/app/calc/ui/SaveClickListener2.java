/*
 * Click handler that passes the resistor fragment's activity and current summary text to the input
 * helper's shareResults.
 */
package app.calc.ui;

import android.view.View;

class SaveClickListener2 implements View.OnClickListener {

    final ResistorCalcFragment owner;

    SaveClickListener2(final ResistorCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.inputHelper.shareResults(owner.activity, owner.summaryText);
    }
}
