/*
 * On any item selection, forwards resultOhms[1], resultUnitSpinners[1] and resultValueViews[2] to
 * unitConverter.showPrefixUnit with a leading 1; value views sit one index above their numbers.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class DeltaStarSpinnerItem1Listener
        implements AdapterView.OnItemSelectedListener{

     final DeltaStarFragment owner;

     DeltaStarSpinnerItem1Listener(DeltaStarFragment ownerSis)
      {owner=ownerSis;}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.unitConverter.showPrefixUnit(1,
                owner.resultOhms[1], owner.resultUnitSpinners[1], owner.resultValueViews[2]);

    }
}
