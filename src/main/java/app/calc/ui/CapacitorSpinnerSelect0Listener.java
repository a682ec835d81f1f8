/*
 * When the unit spinner of result 0 changes, the OhmsLawFragment's stored value 0 is rendered
 * again by handing it, spinner 0 and result view 0 to the formatter; an empty selection is
 * ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class CapacitorSpinnerSelect0Listener implements AdapterView.OnItemSelectedListener {
	final OhmsLawFragment fragment;
	CapacitorSpinnerSelect0Listener(OhmsLawFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.formatter.showPrefixUnit(
				1,
				fragment.resultValues[0],
				fragment.resultUnitSpinners[0],
				fragment.resultValueViews[0]
		);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
