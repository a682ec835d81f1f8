/*
 * Listens to a ConverterFragment spinner. On each selection it passes numericResults[0],
 * resultUnitSpinners[0] and resultValues[0] to the owner's formatter.showPrefixUnit, with 1 as the
 * first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshPowerRowListener implements OnItemSelectedListener {

	final ConverterFragment owner;

	RefreshPowerRowListener(ConverterFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.formatter.showPrefixUnit(1, owner.numericResults[0],
				owner.resultUnitSpinners[0], owner.resultValues[0]);
	}

	/**
	 * Losing the selection leaves the shown value as it is.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
