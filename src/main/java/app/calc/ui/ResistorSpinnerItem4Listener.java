/*
 * On any item selection, passes results[4], resultSpinners[4] and resultValueViews[4] of the
 * resistor fragment to valueFormatter.showPrefixUnit, always with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorSpinnerItem4Listener
        implements AdapterView.OnItemSelectedListener{

     final ResistorCalcFragment owner;

     ResistorSpinnerItem4Listener(ResistorCalcFragment ownerSis){owner=ownerSis;}

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            owner.valueFormatter.showPrefixUnit(1, owner.results[4], owner.resultSpinners[4],
                    owner.resultValueViews[4]);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
