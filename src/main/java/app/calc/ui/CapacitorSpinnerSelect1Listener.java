/*
 * When the unit spinner of result 1 changes, the OhmsLawFragment's stored value 1 is rendered
 * again by handing it, spinner 1 and result view 1 to the formatter; an empty selection is
 * ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class CapacitorSpinnerSelect1Listener implements AdapterView.OnItemSelectedListener {
	final OhmsLawFragment fragment;
	CapacitorSpinnerSelect1Listener(OhmsLawFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.formatter.showPrefixUnit(
				1,
				fragment.resultValues[1],
				fragment.resultUnitSpinners[1],
				fragment.resultValueViews[1]
		);
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
