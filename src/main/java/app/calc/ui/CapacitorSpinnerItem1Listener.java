/*
 * On any item selection, passes slot 1 of the owning capacitor fragment (resultNumbers[1],
 * resultUnitSpinners[1], resultValues[1]) to formatter.showPrefixUnit, always with 1 as the first
 * argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class CapacitorSpinnerItem1Listener
        implements AdapterView.OnItemSelectedListener{

             final CapacitorFragment owner;

             CapacitorSpinnerItem1Listener (CapacitorFragment ownerSis) {owner = ownerSis;}

        @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.formatter.showPrefixUnit(1,
                owner.resultNumbers[1], owner.resultUnitSpinners[1],
                owner.resultValues[1]);
    }

}
