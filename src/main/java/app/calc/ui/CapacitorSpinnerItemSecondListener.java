/*
 * On any item selection, passes the owning capacitor fragment's slot 0 entries (resultNumbers[0],
 * resultUnitSpinners[0], resultValues[0]) to formatter.showPrefixUnit with a leading argument of
 * 1.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class CapacitorSpinnerItemSecondListener
        implements AdapterView.OnItemSelectedListener{

     final CapacitorFragment owner;
     CapacitorSpinnerItemSecondListener (CapacitorFragment ownerSis) {owner=ownerSis;}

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
