/*
 * Shares the 555 timer report text through the fragment's input helper, with the fragment's
 * activity as the context.
 */
package app.calc.ui;

import android.view.View;

class Ic555ShowResultClickListener implements View.OnClickListener
{
    final Ic555CalculatorFragment owner;

    Ic555ShowResultClickListener(Ic555CalculatorFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.inputHelper.shareResults(this.owner.activity, this.owner.reportText);
    }
}
