/*
 * Listens to an Ic555CalculatorFragment spinner. On each selection it passes resultValues[1],
 * resultUnitSpinners[1] and resultValueViews[1] to the owner's unitConverter.showPrefixUnit, with
 * 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshSecondRowListener implements OnItemSelectedListener {

	final Ic555CalculatorFragment owner;

	RefreshSecondRowListener(Ic555CalculatorFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.unitConverter.showPrefixUnit(1, owner.resultValues[1],
				owner.resultUnitSpinners[1], owner.resultValueViews[1]);
	}

	/**
	 * Losing the selection leaves the display untouched.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
