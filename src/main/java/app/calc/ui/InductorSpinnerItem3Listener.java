/*
 * On any item selection, forwards results[3], resultSpinners[3] and resultValues[3] of the
 * inductor fragment to unitFormatter.formatResult, always with a leading 1.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class InductorSpinnerItem3Listener
        implements AdapterView.OnItemSelectedListener{

     final InductorFragment owner;

     InductorSpinnerItem3Listener(InductorFragment ownerSis) {owner=ownerSis;}

        @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

           owner.unitFormatter.formatResult(1, owner.results[3],
                                  owner.resultSpinners[3],owner.resultValues[3]);
        }
    }
