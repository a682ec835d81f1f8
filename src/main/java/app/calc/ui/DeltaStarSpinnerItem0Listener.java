/*
 * On any item selection, passes resultOhms[0], resultUnitSpinners[0] and resultValueViews[1] to
 * unitConverter.showPrefixUnit with 1 first; views are offset by one, matching resultLabels[1..3].
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class DeltaStarSpinnerItem0Listener
         implements AdapterView.OnItemSelectedListener{

     final DeltaStarFragment owner;

     DeltaStarSpinnerItem0Listener(DeltaStarFragment ownerSis)
      {owner=ownerSis;}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.unitConverter.showPrefixUnit(1,
                owner.resultOhms[0], owner.resultUnitSpinners[0], owner.resultValueViews[1]);

    }
}
