/*
 * Reformats the third transformer result when its unit spinner changes. The unit converter writes
 * outputValues[2], formatted for the prefix chosen in spinnerResultsUnits2[2], into
 * textViewResultsValues[2].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class TransformerParamSpinnerListener3 implements AdapterView.OnItemSelectedListener
{
    final TransformerCalcFragment owner;

    TransformerParamSpinnerListener3(TransformerCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.unitConverter.showPrefixUnit(1, this.owner.outputValues[2], this.owner.spinnerResultsUnits2[2], this.owner.textViewResultsValues[2]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
