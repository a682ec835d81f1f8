/*
 * When the unit spinner of result 2 changes, the converter's numeric result 2 is rendered again
 * through the formatter, using spinner 2, into result view 2; an empty selection is ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistanceSpinnerSelect2Listener implements AdapterView.OnItemSelectedListener {
	final ConverterFragment fragment;
	ResistanceSpinnerSelect2Listener(ConverterFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.formatter.showPrefixUnit(
				1,
				fragment.numericResults[2],
				fragment.resultUnitSpinners[2],
				fragment.resultValues[2]
		);
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
