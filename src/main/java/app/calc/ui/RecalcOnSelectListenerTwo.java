/*
 * Redraws the third result of CapacitorFragment whenever a spinner item is picked, passing
 * resultNumbers[2], the matching unit spinner and result view to showPrefixUnit; clearing the
 * selection does nothing.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

final class RecalcOnSelectListenerTwo implements AdapterView.OnItemSelectedListener {
    final CapacitorFragment owner;

    RecalcOnSelectListenerTwo(CapacitorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.formatter.showPrefixUnit(1, owner.resultNumbers[2], owner.resultUnitSpinners[2], owner.resultValues[2]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
