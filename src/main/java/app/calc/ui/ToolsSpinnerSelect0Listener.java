/*
 * When the unit spinner of result 0 changes, the resistor calculator's stored result 0 is rendered
 * again by handing it, spinner 0 and result view 0 to the value formatter; an empty selection is
 * ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ToolsSpinnerSelect0Listener implements AdapterView.OnItemSelectedListener {
	final ResistorCalcFragment fragment;
	ToolsSpinnerSelect0Listener(ResistorCalcFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.valueFormatter.showPrefixUnit(1, fragment.results[0],
				fragment.resultSpinners[0],
				fragment.resultValueViews[0]);
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
