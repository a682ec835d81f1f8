/*
 * Reformats the second transformer result when its unit spinner changes. The unit converter writes
 * outputValues[1], formatted for the prefix chosen in spinnerResultsUnits2[1], into
 * textViewResultsValues[1].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class TransformerParamSpinnerListener2 implements AdapterView.OnItemSelectedListener
{
    final TransformerCalcFragment owner;

    TransformerParamSpinnerListener2(TransformerCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.unitConverter.showPrefixUnit(1, this.owner.outputValues[1], this.owner.spinnerResultsUnits2[1], this.owner.textViewResultsValues[1]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
