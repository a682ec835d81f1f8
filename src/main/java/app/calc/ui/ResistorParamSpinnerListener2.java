/*
 * Reformats the first resistor result whenever the spinner it is attached to changes. It uses the
 * same results[0], resultSpinners[0] and resultValueViews[0] that ResistorParamSpinnerListener
 * updates.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorParamSpinnerListener2 implements AdapterView.OnItemSelectedListener
{
    final ResistorCalcFragment owner;

    ResistorParamSpinnerListener2(ResistorCalcFragment owner)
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
