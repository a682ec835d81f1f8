/*
 * When the unit spinner of result 2 changes, the OhmsLawFragment's stored value 2 is rendered
 * again by handing it, spinner 2 and result view 2 to the formatter; an empty selection is
 * ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class CapacitorSpinnerSelect2Listener implements AdapterView.OnItemSelectedListener {
	final OhmsLawFragment fragment;
	CapacitorSpinnerSelect2Listener(OhmsLawFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.formatter.showPrefixUnit(
				1,
				fragment.resultValues[2],
				fragment.resultUnitSpinners[2],
				fragment.resultValueViews[2]
		);
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
