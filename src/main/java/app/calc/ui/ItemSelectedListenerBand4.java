/*
 * Redraws capacitor result 4 through the fragment's formatter whenever its spinner selection
 * changes.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListenerBand4 implements AdapterView.OnItemSelectedListener {

    final CapacitorFragment owner;

    ItemSelectedListenerBand4(final CapacitorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position argument is not used; the spinner at index 4 is passed to the formatter
        // instead, together with the stored number and the value view.
        owner.formatter.showPrefixUnit(1, owner.resultNumbers[4], owner.resultUnitSpinners[4], owner.resultValues[4]);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // EMPTY
    }
}
