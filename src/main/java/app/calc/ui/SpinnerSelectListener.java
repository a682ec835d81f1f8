/*
 * When the third result's unit spinner changes, redisplays fragment.results[2] in resultValues[2]
 * through formatter.showPrefixUnit. It reads the fragment's fields at selection time, so the
 * latest result is shown in the new unit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    final WireCalculatorFragment fragment;

    /**
     * Shows the third result again in the unit selected by the user.
     */
    SpinnerSelectListener(WireCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
       fragment.formatter.showPrefixUnit(1, fragment.results[2], fragment.resultSpinners[2], fragment.resultValues[2]);


    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
