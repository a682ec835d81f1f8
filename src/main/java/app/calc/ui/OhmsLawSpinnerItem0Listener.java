/*
 * On any item selection, passes resultValues[0], resultUnitSpinners[0] and resultValueViews[0] of
 * the Ohm's-law fragment to formatter.showPrefixUnit, with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OhmsLawSpinnerItem0Listener
        implements AdapterView.OnItemSelectedListener {

     final OhmsLawFragment owner;

     OhmsLawSpinnerItem0Listener(OhmsLawFragment ownerSys) {owner=ownerSys;}

        @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            owner.formatter.showPrefixUnit(1,
                owner.resultValues[0], owner.resultUnitSpinners[0],
                owner.resultValueViews[0]);
    }
}
