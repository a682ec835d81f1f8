/*
 * On any item selection, hands results[4], resultSpinners[4] and resultValues[4] of the inductor
 * fragment to unitFormatter.formatResult with the constant 1 first.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class InductorSpinnerItem4Listener
        implements AdapterView.OnItemSelectedListener{

     final InductorFragment owner;

     InductorSpinnerItem4Listener(InductorFragment ownerSis) {owner=ownerSis;}

        @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

           owner.unitFormatter.formatResult(1, owner.results[4],
                                  owner.resultSpinners[4],owner.resultValues[4]);
        }
    }
