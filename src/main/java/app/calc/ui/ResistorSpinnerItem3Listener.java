/*
 * On any item selection, hands results[3], resultSpinners[3] and resultValueViews[3] of the
 * resistor fragment to valueFormatter.showPrefixUnit with constant 1.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorSpinnerItem3Listener
        implements AdapterView.OnItemSelectedListener{

     final ResistorCalcFragment owner;

     ResistorSpinnerItem3Listener(ResistorCalcFragment ownerSis) {owner=ownerSis;}

        @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.valueFormatter.showPrefixUnit(1, owner.results[3], owner.resultSpinners[3],
                owner.resultValueViews[3]);
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
