/*
 * Redraws filter result 3 through the fragment's result formatter whenever its spinner selection
 * changes.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListenerSeries3 implements AdapterView.OnItemSelectedListener {

    final FilterCalcFragment owner;

    ItemSelectedListenerSeries3(final FilterCalcFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position argument is not used; the spinner at index 3 is passed to the formatter
        // instead, together with the stored value and the value view.
        owner.resultFormatter.showPrefixUnit(1, owner.resultValues[3], owner.resultUnitSpinners[3], owner.resultValueViews[3]);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // EMPTY
    }
}
