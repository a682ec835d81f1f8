/*
 * Reformats the first resistor result when its unit spinner changes. The value formatter writes
 * results[0], with the prefix chosen in resultSpinners[0], into resultValueViews[0].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorParamSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final ResistorCalcFragment owner;

    ResistorParamSpinnerListener(ResistorCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.valueFormatter.showPrefixUnit(1, this.owner.results[0], this.owner.resultSpinners[0], this.owner.resultValueViews[0]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
