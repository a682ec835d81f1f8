/*
 * Shares the wire calculator's report through the fragment's input reader, with the fragment's
 * activity as the context.
 */
package app.calc.ui;

import android.view.View;

class WireShowResultClickListener implements View.OnClickListener
{
    final WireCalculatorFragment owner;

    WireShowResultClickListener(WireCalculatorFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.inputReader.shareResults(this.owner.activity, this.owner.report);
    }
}
