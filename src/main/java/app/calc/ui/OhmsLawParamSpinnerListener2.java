/*
 * Reformats one of the Ohm's law extra results when its unit spinner changes. Its value comes from
 * the upper part of resultValues and is shown in extraResultViews rather than resultValueViews.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OhmsLawParamSpinnerListener2 implements AdapterView.OnItemSelectedListener
{
    final OhmsLawFragment owner;

    OhmsLawParamSpinnerListener2(OhmsLawFragment owner)
    {
        this.owner = owner;
    }

    /**
     * Uses value slot 9 with unit spinner 4 and writes into extra view 3.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.formatter.showPrefixUnit(1, this.owner.resultValues[9], this.owner.resultUnitSpinners[4], this.owner.extraResultViews[3]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
