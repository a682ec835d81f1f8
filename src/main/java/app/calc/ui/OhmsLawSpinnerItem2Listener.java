/*
 * On any item selection, hands resultValues[2], resultUnitSpinners[2] and resultValueViews[2] of
 * the Ohm's-law fragment to formatter.showPrefixUnit with constant 1.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OhmsLawSpinnerItem2Listener
        implements AdapterView.OnItemSelectedListener{

     final OhmsLawFragment owner;

     OhmsLawSpinnerItem2Listener(OhmsLawFragment ownerSis){owner=ownerSis;}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.formatter.showPrefixUnit(1,owner.resultValues[2],
                owner.resultUnitSpinners[2],owner.resultValueViews[2]);

    }

}
