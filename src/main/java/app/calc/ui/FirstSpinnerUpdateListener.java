/*
 * On each spinner selection, refreshes the first inductor result, at index 0, through
 * unitFormatter.updateResult with its matching spinner and value view.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class FirstSpinnerUpdateListener implements android.widget.AdapterView.OnItemSelectedListener {

    final InductorFragment fragment;

    FirstSpinnerUpdateListener(InductorFragment inductorFragment) {
        fragment = inductorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // The position i is ignored, so every selection, including one made from code, triggers
        // the same refresh.
        fragment.unitFormatter.updateResult(1, fragment.results[0], fragment.resultSpinners[0], fragment.resultValues[0]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
