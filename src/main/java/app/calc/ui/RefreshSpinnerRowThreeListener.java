/*
 * Listens to an Ic555CalculatorFragment spinner. Unlike the prefix listeners, on each selection it
 * passes resultValues[3], resultUnitSpinners[3] and resultValueViews[3] to
 * unitConverter.showSubUnit, with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshSpinnerRowThreeListener implements OnItemSelectedListener {

	final Ic555CalculatorFragment owner;

	RefreshSpinnerRowThreeListener(Ic555CalculatorFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.unitConverter.showSubUnit(1, owner.resultValues[3], owner.resultUnitSpinners[3],
				owner.resultValueViews[3]);
	}

	/**
	 * Losing the selection leaves the display untouched.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
