/*
 * On any selection in its spinner, reformats the second inductor result, at index 1, through
 * unitFormatter.updateResult with the matching result spinner and value view.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class FifthSpinnerUpdateListener implements android.widget.AdapterView.OnItemSelectedListener {

    final InductorFragment fragment;

    FifthSpinnerUpdateListener(InductorFragment inductorFragment) {
        fragment = inductorFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // The results, resultSpinners and resultValues arrays need at least two entries, or index
        // 1 throws ArrayIndexOutOfBoundsException.
        fragment.unitFormatter.updateResult(1, fragment.results[1], fragment.resultSpinners[1], fragment.resultValues[1]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
