/*
 * Shows the first resistor result again whenever the spinner it listens to changes, through
 * valueFormatter.showPrefixUnit with index 0 of results, resultSpinners and resultValueViews.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class SpinnerUpdateListener implements android.widget.AdapterView.OnItemSelectedListener {

    final ResistorCalcFragment fragment;

    SpinnerUpdateListener(ResistorCalcFragment resistorcalcfragment) {
        fragment = resistorcalcfragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // The position i is ignored, so every selection repeats the same index 0 update.
        fragment.valueFormatter.showPrefixUnit(1, fragment.results[0], fragment.resultSpinners[0], fragment.resultValueViews[0]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
