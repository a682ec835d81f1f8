/*
 * Redraws the fourth result of OpAmpCalculatorFragment whenever a spinner item is picked, passing
 * outputValues[3], the matching unit spinner and result view to showPrefixUnit; clearing the
 * selection does nothing.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

final class RecalcOnSelectListenerThree implements AdapterView.OnItemSelectedListener {
    final OpAmpCalculatorFragment owner;

    RecalcOnSelectListenerThree(OpAmpCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.valueFormatter.showPrefixUnit(1, owner.outputValues[3], owner.resultUnitSpinners[3], owner.resultValues[3]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
