/*
 * Redisplays the transformer fragment's fifth output whenever an attached spinner's selection
 * changes.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ThirdResultSelectedListener implements AdapterView.OnItemSelectedListener {
    final TransformerCalcFragment fragment;

    ThirdResultSelectedListener(TransformerCalcFragment f) {
        fragment = f;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Index 4 is used in all three arrays, so each must hold at least five entries before any
        // selection fires.
        fragment.unitConverter.showPrefixUnit(1, fragment.outputValues[4],
                fragment.spinnerResultsUnits2[4], fragment.textViewResultsValues[4]);
    }

    public void onNothingSelected(AdapterView<?> parent) {
        // Another conversion interface callback
    }

}
