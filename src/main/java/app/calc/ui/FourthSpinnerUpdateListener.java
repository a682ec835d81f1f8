/*
 * On each selection in its spinner, reformats the inductor result at index 0 through
 * unitFormatter.updateResult, using the paired result spinner and value view.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class FourthSpinnerUpdateListener implements android.widget.AdapterView.OnItemSelectedListener {

    final InductorFragment fragment;

    FourthSpinnerUpdateListener(InductorFragment inductorFragment) {
        fragment = inductorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // The chosen position is not read; each selection leads to the same update of the index 0
        // result.
        fragment.unitFormatter.updateResult(1, fragment.results[0], fragment.resultSpinners[0], fragment.resultValues[0]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
