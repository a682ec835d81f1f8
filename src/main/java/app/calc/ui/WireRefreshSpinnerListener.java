/*
 * Clears the wire calculator's results whenever this spinner's selection changes, so no result
 * stays on screen for settings that no longer match it.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class WireRefreshSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final WireCalculatorFragment owner;

    WireRefreshSpinnerListener(WireCalculatorFragment owner)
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
