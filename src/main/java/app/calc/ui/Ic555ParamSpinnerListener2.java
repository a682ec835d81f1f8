/*
 * Redisplays the second 555 timer result when its unit spinner changes. The unit converter
 * reformats resultValues[1] with the prefix picked in resultUnitSpinners[1] into
 * resultValueViews[1].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class Ic555ParamSpinnerListener2 implements AdapterView.OnItemSelectedListener
{
    final Ic555CalculatorFragment owner;

    Ic555ParamSpinnerListener2(Ic555CalculatorFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.unitConverter.showPrefixUnit(1, this.owner.resultValues[1], this.owner.resultUnitSpinners[1], this.owner.resultValueViews[1]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
