/*
 * Reformats the next extra Ohm's law result when its spinner changes. It writes resultValues[10],
 * with the prefix from resultUnitSpinners[5], into extraResultViews[4], one step past the slots
 * the previous listener uses.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OhmsLawParamSpinnerListener3 implements AdapterView.OnItemSelectedListener
{
    final OhmsLawFragment owner;

    OhmsLawParamSpinnerListener3(OhmsLawFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.formatter.showPrefixUnit(1, this.owner.resultValues[10], this.owner.resultUnitSpinners[5], this.owner.extraResultViews[4]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
