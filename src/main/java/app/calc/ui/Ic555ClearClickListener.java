/*
 * Clears the 555 timer calculator by resetting its inputs and results, then empties the report
 * text used when sharing.
 */
package app.calc.ui;

import android.view.View;

class Ic555ClearClickListener implements View.OnClickListener
{
    final Ic555CalculatorFragment owner;

    Ic555ClearClickListener(Ic555CalculatorFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.resetInputs();
        this.owner.resetResults();
        this.owner.reportText = "";
    }
}
