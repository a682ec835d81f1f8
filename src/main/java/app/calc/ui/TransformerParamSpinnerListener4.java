/*
 * Reformats the fourth transformer result when its unit spinner changes. The unit converter writes
 * outputValues[3], formatted for the prefix chosen in spinnerResultsUnits2[3], into
 * textViewResultsValues[3].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class TransformerParamSpinnerListener4 implements AdapterView.OnItemSelectedListener
{
    final TransformerCalcFragment owner;

    TransformerParamSpinnerListener4(TransformerCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.unitConverter.showPrefixUnit(1, this.owner.outputValues[3], this.owner.spinnerResultsUnits2[3], this.owner.textViewResultsValues[3]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
