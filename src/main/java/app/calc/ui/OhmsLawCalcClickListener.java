/*
 * On click, shares the Ohm's-law fragment's summaryText through inputHelper.shareResults, read at
 * click time.
 */
package app.calc.ui;

import android.view.View;

class OhmsLawCalcClickListener
         implements View.OnClickListener{

     final OhmsLawFragment owner;

    OhmsLawCalcClickListener(OhmsLawFragment ownerSis) {owner=ownerSis;}

        @Override
    public void onClick(View v){

            owner.inputHelper.shareResults(owner.activity,owner.summaryText);
    }
}
