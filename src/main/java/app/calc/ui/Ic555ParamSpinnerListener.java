/*
 * Redisplays the first 555 timer result whenever its unit spinner changes. The unit converter
 * formats resultValues[0] for the prefix chosen in resultUnitSpinners[0] and writes it into
 * resultValueViews[0].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class Ic555ParamSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final Ic555CalculatorFragment owner;

    Ic555ParamSpinnerListener(Ic555CalculatorFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.unitConverter.showPrefixUnit(1, this.owner.resultValues[0], this.owner.resultUnitSpinners[0], this.owner.resultValueViews[0]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
