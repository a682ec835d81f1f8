/*
 * Listens to an Ic555CalculatorFragment spinner. On each selection it passes resultValues[2],
 * resultUnitSpinners[2] and resultValueViews[2] to the owner's unitConverter.showPrefixUnit, with
 * 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshGainRowListener implements OnItemSelectedListener {

	final Ic555CalculatorFragment owner;

	RefreshGainRowListener(Ic555CalculatorFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.unitConverter.showPrefixUnit(1, owner.resultValues[2], owner.resultUnitSpinners[2],
				owner.resultValueViews[2]);
	}

	/**
	 * Losing the selection leaves the display untouched.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
