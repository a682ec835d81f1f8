/*
 * On any item selection, passes results[2], resultSpinners[2] and resultValues[2] of the owning
 * inductor fragment to unitFormatter.formatResult with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class InductorSpinnerItem2Listener
        implements AdapterView.OnItemSelectedListener{

     final InductorFragment owner;

     InductorSpinnerItem2Listener(InductorFragment ownerSis) {owner=ownerSis;}

        @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

           owner.unitFormatter.formatResult(1, owner.results[2],
                                  owner.resultSpinners[2],owner.resultValues[2]);
        }
    }
