/*
 * On any item selection, hands resultOhms[2], resultUnitSpinners[2] and resultValueViews[3] to
 * unitConverter.showPrefixUnit with 1 first; the view index runs one ahead of the number index.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class DeltaStarSpinnerItem2Listener
         implements AdapterView.OnItemSelectedListener{

     final DeltaStarFragment owner;

     DeltaStarSpinnerItem2Listener(DeltaStarFragment ownerSis)
      {owner=ownerSis;}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        owner.unitConverter.showPrefixUnit(1,
                owner.resultOhms[2], owner.resultUnitSpinners[2], owner.resultValueViews[3]);

    }


}
