/*
 * Listens to a CalcFragment spinner. On each selection it passes results[0], resultSpinners[0] and
 * resultValues[0] to the owner's resultCalculator.showPrefixUnit, with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshResultFirstLabelListener implements OnItemSelectedListener {

	final CalcFragment owner;

	RefreshResultFirstLabelListener(CalcFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.resultCalculator.showPrefixUnit(1, owner.results[0],
				owner.resultSpinners[0], owner.resultValues[0]);
	}

	/**
	 * Losing the selection leaves the shown value as it is.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
