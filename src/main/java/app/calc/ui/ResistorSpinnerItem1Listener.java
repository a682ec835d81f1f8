/*
 * On any item selection, passes results[1], resultSpinners[1] and resultValueViews[1] of the
 * resistor fragment to valueFormatter.showPrefixUnit, with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorSpinnerItem1Listener
        implements AdapterView.OnItemSelectedListener{

     final ResistorCalcFragment owner;

     ResistorSpinnerItem1Listener(ResistorCalcFragment ownerSis) {owner=ownerSis;}

        @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.valueFormatter.showPrefixUnit(1, owner.results[1], owner.resultSpinners[1],
                owner.resultValueViews[1]);

        }
    }
