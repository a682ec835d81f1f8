/*
 * Reformats the first transformer result when its unit spinner changes. The unit converter writes
 * outputValues[0], formatted for the prefix chosen in spinnerResultsUnits2[0], into
 * textViewResultsValues[0].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class TransformerParamSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final TransformerCalcFragment owner;

    TransformerParamSpinnerListener(TransformerCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.unitConverter.showPrefixUnit(1, this.owner.outputValues[0], this.owner.spinnerResultsUnits2[0], this.owner.textViewResultsValues[0]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
