/*
 * Redraws the third result of FilterCalcFragment whenever a spinner item is picked, passing the
 * stored value at index 2, its unit spinner and its text view to showPrefixUnit; clearing the
 * selection does nothing.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

final class InputRecalcOnSelectListener implements AdapterView.OnItemSelectedListener {
    final FilterCalcFragment owner;

    InputRecalcOnSelectListener(FilterCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.resultFormatter.showPrefixUnit(1, owner.resultValues[2], owner.resultUnitSpinners[2], owner.resultValueViews[2]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
