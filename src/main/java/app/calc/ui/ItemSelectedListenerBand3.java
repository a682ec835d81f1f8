/*
 * Redraws capacitor result 3 through the fragment's formatter whenever its spinner selection
 * changes.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListenerBand3 implements AdapterView.OnItemSelectedListener {

    final CapacitorFragment owner;

    ItemSelectedListenerBand3(final CapacitorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position argument is not used; the spinner at index 3 is passed to the formatter
        // instead, together with the stored number and the value view.
        owner.formatter.showPrefixUnit(1, owner.resultNumbers[3], owner.resultUnitSpinners[3], owner.resultValues[3]);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // EMPTY
    }
}
