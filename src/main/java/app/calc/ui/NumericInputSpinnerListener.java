/*
 * Resets the converter input when this spinner changes. The field is emptied and limited to
 * decimal numbers without a sign, because the signed flag is left out, and the results are
 * cleared.
 */
package app.calc.ui;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

class NumericInputSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ConverterFragment fragment;
	NumericInputSpinnerListener(ConverterFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.inputEdit.setText("");
		fragment.inputEdit.setInputType(
				InputType.TYPE_CLASS_NUMBER |
						InputType.TYPE_NUMBER_FLAG_DECIMAL
		);
		fragment.clearResults();
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
