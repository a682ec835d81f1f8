/*
 * Reformats the Ohm's law result at index 3 whenever its unit spinner changes. The fragment's
 * formatter writes resultValues[3], with the chosen prefix, into resultValueViews[3].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OhmsLawParamSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final OhmsLawFragment owner;

    OhmsLawParamSpinnerListener(OhmsLawFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.formatter.showPrefixUnit(1, this.owner.resultValues[3], this.owner.resultUnitSpinners[3], this.owner.resultValueViews[3]);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
