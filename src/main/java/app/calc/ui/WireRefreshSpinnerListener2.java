/*
 * Clears the wire calculator's results when this second spinner changes selection, so shown
 * results never outlast the settings they were computed from.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class WireRefreshSpinnerListener2 implements AdapterView.OnItemSelectedListener
{
    final WireCalculatorFragment owner;

    WireRefreshSpinnerListener2(WireCalculatorFragment owner)
    {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        this.owner.clearResults();
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
