/*
 * On click, passes the owning delta-star fragment's activity and its current shareText to
 * resultFormatter.shareResults.
 */
package app.calc.ui;

import android.view.View;

class DeltaStarCalcClickListener
         implements View.OnClickListener {

    final DeltaStarFragment owner;

    DeltaStarCalcClickListener(DeltaStarFragment ownerSis) {owner=ownerSis;}

    @Override
    public void onClick(View v) {
        owner.resultFormatter.shareResults(owner.activity,owner.shareText);
    }
}
