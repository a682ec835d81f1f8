/*
 * Clears the converter input whenever this spinner's selection changes: the text is emptied, the
 * input type is set again and the shown results are cleared.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResetSpinnerInputListener implements android.widget.AdapterView.OnItemSelectedListener {

    final ConverterFragment fragment;

    ResetSpinnerInputListener(ConverterFragment converterfragment) {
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
