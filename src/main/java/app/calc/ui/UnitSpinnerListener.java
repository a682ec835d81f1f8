/*
 * Re-renders WireCalculatorFragment's second result whenever the spinner changes: results[1] is
 * passed with resultSpinners[1] and resultValues[1] to the formatter, so the raw value is shown
 * again in the chosen unit. Clearing the selection does nothing.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class UnitSpinnerListener implements AdapterView.OnItemSelectedListener {

    final WireCalculatorFragment owner;

    UnitSpinnerListener(WireCalculatorFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.formatter.showPrefixUnit(1, owner.results[1], owner.resultSpinners[1], owner.resultValues[1]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
