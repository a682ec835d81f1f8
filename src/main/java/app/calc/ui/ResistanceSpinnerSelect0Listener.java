/*
 * When the unit spinner of result 0 changes, the converter's numeric result 0 is rendered again
 * through the formatter into result view 0; an empty selection is ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistanceSpinnerSelect0Listener implements AdapterView.OnItemSelectedListener {
	final ConverterFragment fragment;
	ResistanceSpinnerSelect0Listener(ConverterFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
													 long l) {
		fragment.formatter.showPrefixUnit(1, fragment.numericResults[0], fragment.resultUnitSpinners[0],
				fragment.resultValues[0]);
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
