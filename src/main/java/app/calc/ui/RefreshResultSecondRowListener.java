/*
 * Listens to a CalculatorFragment2 spinner. On each selection it passes the second result row,
 * index 1 of results, resultUnitSpinners and resultValueViews, to the owner's
 * formatter.showPrefixUnit, with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshResultSecondRowListener implements OnItemSelectedListener {

	final CalculatorFragment2 owner;

	RefreshResultSecondRowListener(CalculatorFragment2 for_AttenuatorRefreshSecondRow) {
		owner = for_AttenuatorRefreshSecondRow;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.formatter.showPrefixUnit(1, owner.results[1], owner.resultUnitSpinners[1],
				owner.resultValueViews[1]);
	}

	/**
	 * Losing the selection leaves the display untouched.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
