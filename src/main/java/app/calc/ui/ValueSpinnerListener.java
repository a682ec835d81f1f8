/*
 * Re-renders ConverterFragment's third result when the spinner changes, passing numericResults[2],
 * resultUnitSpinners[2] and resultValues[2] to the formatter, with 1 as its first argument;
 * clearing the selection does nothing.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ValueSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ConverterFragment owner;

    ValueSpinnerListener(ConverterFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.formatter.showPrefixUnit(1, owner.numericResults[2], owner.resultUnitSpinners[2], owner.resultValues[2]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
