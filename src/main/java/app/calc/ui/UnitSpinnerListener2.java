/*
 * When the fourth result's unit spinner changes, redisplays fragment.resultValues[3] into
 * resultValueViews[3] through formatter.showPrefixUnit, reading the fragment's current fields each
 * time so the newest value is formatted in the chosen unit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class UnitSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    final OhmsLawFragment fragment;

    /**
     * Shows the fourth result again in the unit selected by the user.
     */
    UnitSpinnerListener2(OhmsLawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int pos, long id) {


            fragment.formatter.showPrefixUnit(1, fragment.resultValues[3], fragment.resultUnitSpinners[3], fragment.resultValueViews[3]);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
