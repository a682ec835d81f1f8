/*
 * Clears the converter by resetting its inputs and results, then empties the report text that the
 * share action sends.
 */
package app.calc.ui;

import android.view.View;

class ConverterClearClickListener implements View.OnClickListener
{
    final ConverterFragment owner;

    ConverterClearClickListener(ConverterFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.resetInputs();
        this.owner.clearResults();
        this.owner.reportText = "";
    }
}
