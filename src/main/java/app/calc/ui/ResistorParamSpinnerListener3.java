/*
 * Reformats the second resistor result when its unit spinner changes. The value formatter writes
 * results[1], with the prefix from resultSpinners[1], into resultValueViews[1].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorParamSpinnerListener3 implements AdapterView.OnItemSelectedListener
{
    final ResistorCalcFragment owner;

    ResistorParamSpinnerListener3(ResistorCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.valueFormatter.showPrefixUnit(1, this.owner.results[1], this.owner.resultSpinners[1], this.owner.resultValueViews[1]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
