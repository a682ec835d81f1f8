/*
 * Resets the converter input whenever its spinner selection changes: it empties the text field,
 * sets the input type again and clears the shown results so that no old values remain.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class InputResetSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    final ConverterFragment fragment;

    InputResetSpinnerListener(ConverterFragment converterfragment) {
        fragment = converterfragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        fragment.inputEdit.setText("");
        // signed decimal number input
        fragment.inputEdit.setInputType(0x3002);
        fragment.clearResults();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
