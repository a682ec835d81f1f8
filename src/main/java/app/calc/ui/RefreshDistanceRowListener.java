/*
 * Listens to a ConverterFragment spinner. On each selection it passes numericResults[1],
 * resultUnitSpinners[1] and resultValues[1] to the owner's formatter.showPrefixUnit, with 1 as the
 * first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshDistanceRowListener implements OnItemSelectedListener {

	final ConverterFragment owner;

	RefreshDistanceRowListener(ConverterFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.formatter.showPrefixUnit(1, owner.numericResults[1],
				owner.resultUnitSpinners[1], owner.resultValues[1]);
	}

	/**
	 * Losing the selection leaves the shown value as it is.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
