/*
 * Redisplays the third 555 timer result when its unit spinner changes. Unlike the first two
 * results, it goes through showSubUnit, formatting resultValues[2] per resultUnitSpinners[2] into
 * resultValueViews[2].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class Ic555ParamSpinnerListener3 implements AdapterView.OnItemSelectedListener
{
    final Ic555CalculatorFragment owner;

    Ic555ParamSpinnerListener3(Ic555CalculatorFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.unitConverter.showSubUnit(1, this.owner.resultValues[2], this.owner.resultUnitSpinners[2], this.owner.resultValueViews[2]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
