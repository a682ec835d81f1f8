/*
 * Reformats the third resistor result when its unit spinner changes. The value formatter writes
 * results[2], with the prefix from resultSpinners[2], into resultValueViews[2].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorParamSpinnerListener4 implements AdapterView.OnItemSelectedListener
{
    final ResistorCalcFragment owner;

    ResistorParamSpinnerListener4(ResistorCalcFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.valueFormatter.showPrefixUnit(1, this.owner.results[2], this.owner.resultSpinners[2], this.owner.resultValueViews[2]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
