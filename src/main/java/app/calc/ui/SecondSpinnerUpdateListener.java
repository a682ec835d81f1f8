/*
 * On any selection in its spinner, updates the inductor result at index 0 through
 * unitFormatter.updateResult, with the matching result spinner and value view.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class SecondSpinnerUpdateListener implements android.widget.AdapterView.OnItemSelectedListener {

    final InductorFragment fragment;

    SecondSpinnerUpdateListener(InductorFragment inductorFragment) {
        fragment = inductorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // The selected position i is not used; every selection refreshes the same index 0 result.
        fragment.unitFormatter.updateResult(1, fragment.results[0], fragment.resultSpinners[0], fragment.resultValues[0]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
