/*
 * Clears the wire calculator's results when this third spinner changes selection, keeping the
 * displayed results in step with the current spinner settings.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class WireRefreshSpinnerListener3 implements AdapterView.OnItemSelectedListener
{
    final WireCalculatorFragment owner;

    WireRefreshSpinnerListener3(WireCalculatorFragment owner)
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
