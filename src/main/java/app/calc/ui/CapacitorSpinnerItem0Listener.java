/*
 * On any item selection, hands the owning capacitor fragment's slot 0 values (resultNumbers[0],
 * resultUnitSpinners[0], resultValues[0]) to formatter.showPrefixUnit with a fixed first argument
 * of 1.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class CapacitorSpinnerItem0Listener
        implements AdapterView.OnItemSelectedListener{

     final CapacitorFragment owner;

     CapacitorSpinnerItem0Listener (CapacitorFragment ownerSis) {owner=ownerSis;}

        @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.formatter.showPrefixUnit(1,
                owner.resultNumbers[0], owner.resultUnitSpinners[0],
                owner.resultValues[0]);
    }
}
