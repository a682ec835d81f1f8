/*
 * Resets the converter input on each selection of this spinner. The text field is emptied first,
 * then limited to numbers that may carry a sign and a decimal point, and finally the shown results
 * are cleared.
 */
package app.calc.ui;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

class DecimalInputSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ConverterFragment fragment;
	DecimalInputSpinnerListener(ConverterFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.inputEdit.setText("");
		fragment.inputEdit.setInputType(
				InputType.TYPE_CLASS_NUMBER |
						InputType.TYPE_NUMBER_FLAG_SIGNED |
						InputType.TYPE_NUMBER_FLAG_DECIMAL
		);
		fragment.clearResults();
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
