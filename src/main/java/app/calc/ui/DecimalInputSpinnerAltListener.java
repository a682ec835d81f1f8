/*
 * Resets the converter input whenever this spinner changes. The field is emptied and switched to
 * signed decimal numeric entry, and the results are cleared so that no value from the previous
 * choice stays on screen.
 */
package app.calc.ui;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

class DecimalInputSpinnerAltListener implements AdapterView.OnItemSelectedListener {
	final ConverterFragment fragment;
	DecimalInputSpinnerAltListener(ConverterFragment fragment) {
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
