/*
 * When the unit spinner of result 1 changes, the resistor calculator rerenders stored result 1
 * through the value formatter. It passes spinner 1 together with result view 3; an empty selection
 * is ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ToolsSpinnerSelect1Listener implements AdapterView.OnItemSelectedListener {
	final ResistorCalcFragment fragment;
	ToolsSpinnerSelect1Listener(ResistorCalcFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.valueFormatter.showPrefixUnit(
				1,
				fragment.results[1],
				fragment.resultSpinners[1],
				fragment.resultValueViews[3]
		);
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
