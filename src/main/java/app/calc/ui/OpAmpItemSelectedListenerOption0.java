/*
 * On any selection it redraws output 0 by passing 1, outputValues[0], resultUnitSpinners[0] and
 * resultValues[0] to the value formatter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OpAmpItemSelectedListenerOption0 implements AdapterView.OnItemSelectedListener {

    final OpAmpCalculatorFragment owner;

    OpAmpItemSelectedListenerOption0(final OpAmpCalculatorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        owner.valueFormatter.showPrefixUnit(1, owner.outputValues[0], owner.resultUnitSpinners[0], owner.resultValues[0]);
    }

    /**
     * When nothing is selected, the displayed result is not touched.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // EMPTY
    }
}
