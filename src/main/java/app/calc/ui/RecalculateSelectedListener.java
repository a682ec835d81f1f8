/*
 * Clears the converter fragment's shown results on every spinner selection, whatever position is
 * chosen; when nothing is selected, the results are left as they are.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class RecalculateSelectedListener implements AdapterView.OnItemSelectedListener {
    final ConverterFragment fragment;

    RecalculateSelectedListener(ConverterFragment f) {
        fragment = f;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        fragment.clearResults();
    }

    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }

}
