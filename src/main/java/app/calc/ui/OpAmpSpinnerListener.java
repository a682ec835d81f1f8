/*
 * Refreshes the first op-amp result whenever the watched spinner's selection changes.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OpAmpSpinnerListener implements AdapterView.OnItemSelectedListener {
    final OpAmpCalculatorFragment fragment;

    OpAmpSpinnerListener(OpAmpCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is ignored; showPrefixUnit receives outputValues[0], the spinner
        // resultUnitSpinners[0] and resultValues[0], so the spinner's current state drives the
        // refresh.
        fragment.valueFormatter.showPrefixUnit(1, fragment.outputValues[0], fragment.resultUnitSpinners[0],
                fragment.resultValues[0]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
