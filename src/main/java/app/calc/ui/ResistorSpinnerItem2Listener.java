/*
 * On any item selection, forwards results[2], resultSpinners[2] and resultValueViews[2] of the
 * resistor fragment to valueFormatter.showPrefixUnit with a leading 1.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorSpinnerItem2Listener
        implements AdapterView.OnItemSelectedListener{

     final ResistorCalcFragment owner;

     ResistorSpinnerItem2Listener(ResistorCalcFragment ownerSis) {owner=ownerSis;}

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.valueFormatter.showPrefixUnit(1, owner.results[2], owner.resultSpinners[2],
                owner.resultValueViews[2]);
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
