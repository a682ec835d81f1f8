/*
 * Listens to a TransformerCalcFragment spinner. On each selection it passes outputValues[5],
 * spinnerResultsUnits2[5] and textViewResultsValues[5] to the owner's
 * unitConverter.showPrefixUnit, with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshFifthRowListener implements OnItemSelectedListener {

	final TransformerCalcFragment owner;

	RefreshFifthRowListener(TransformerCalcFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.unitConverter.showPrefixUnit(1, owner.outputValues[5],
				owner.spinnerResultsUnits2[5], owner.textViewResultsValues[5]);
	}

	/**
	 * Losing the selection leaves the display untouched.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
