/*
 * Listens to a WireCalculatorFragment spinner. Despite its name, on each selection it passes the
 * result arrays at index 0 (results, resultSpinners, resultValues) to the owner's
 * formatter.showPrefixUnit, with 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class RefreshFirstInputRowListener implements OnItemSelectedListener {

	final WireCalculatorFragment owner;

	RefreshFirstInputRowListener(WireCalculatorFragment obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		owner.formatter.showPrefixUnit(1, owner.results[0], owner.resultSpinners[0],
				owner.resultValues[0]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
