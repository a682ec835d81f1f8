/*
 * When the unit spinner of result 1 changes, the converter's numeric result 1 is rendered again
 * through the formatter, using spinner 1, into result view 1; an empty selection is ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistanceSpinnerSelect1Listener implements AdapterView.OnItemSelectedListener {
	final ConverterFragment fragment;
	ResistanceSpinnerSelect1Listener(ConverterFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.formatter.showPrefixUnit(
				1,
				fragment.numericResults[1],
				fragment.resultUnitSpinners[1],
				fragment.resultValues[1]
		);
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
