/*
 * Reformats the fourth resistor result when its unit spinner changes. The value formatter writes
 * results[3], with the prefix from resultSpinners[3], into resultValueViews[3].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorParamSpinnerListener5 implements AdapterView.OnItemSelectedListener
{
    final ResistorCalcFragment owner;

    ResistorParamSpinnerListener5(ResistorCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.valueFormatter.showPrefixUnit(1, this.owner.results[3], this.owner.resultSpinners[3], this.owner.resultValueViews[3]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
