/*
 * On click, shares the voltage-regulator fragment's strReport through uicompHelper.shareResults,
 * with its activity as context.
 */
package app.calc.ui;

import android.view.View;

class VoltageRegulatorCalcClickListener
        implements View.OnClickListener{

     final VoltageRegulatorFragment owner;

     VoltageRegulatorCalcClickListener(VoltageRegulatorFragment ownerSis) {owner=ownerSis;}

    @Override
    public void onClick(View v) {

        owner.uicompHelper.shareResults(owner.activity, owner.strReport);

    }
}
