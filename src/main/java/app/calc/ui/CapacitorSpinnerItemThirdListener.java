/*
 * On any item selection, forwards slot 0 of the owning capacitor fragment (resultNumbers[0],
 * resultUnitSpinners[0], resultValues[0]) to formatter.showPrefixUnit with the constant 1 first.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class CapacitorSpinnerItemThirdListener
        implements AdapterView.OnItemSelectedListener{

             final CapacitorFragment owner;
             CapacitorSpinnerItemThirdListener (CapacitorFragment ownerSis) {owner=ownerSis;}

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
