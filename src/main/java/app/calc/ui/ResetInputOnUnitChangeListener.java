/*
 * Whenever the watched ConverterFragment spinner reports a selection, it empties the owner's input
 * field and sets it to accept signed decimal numbers. It then calls clearResults so no result from
 * the old unit remains.
 */
package app.calc.ui;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class ResetInputOnUnitChangeListener implements OnItemSelectedListener {

	final ConverterFragment owner;

	ResetInputOnUnitChangeListener(ConverterFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// reset the inputs and result views
		owner.inputEdit.setText("");
		// Re-applied on every selection, so the field accepts a minus sign and a decimal point
		// whatever unit was chosen.
		owner.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED |
				InputType.TYPE_NUMBER_FLAG_DECIMAL);
		owner.clearResults();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
};
