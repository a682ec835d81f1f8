/*
 * On any item selection, forwards resultValues[1], resultUnitSpinners[1] and resultValueViews[1]
 * of the Ohm's-law fragment to formatter.showPrefixUnit with a leading 1.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OhmsLawSpinnerItem1Listener
        implements AdapterView.OnItemSelectedListener {

     final OhmsLawFragment owner;

     OhmsLawSpinnerItem1Listener(OhmsLawFragment ownerSis) {owner=ownerSis;}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.formatter.showPrefixUnit(1,owner.resultValues[1],
                owner.resultUnitSpinners[1],owner.resultValueViews[1]);

    }
}
