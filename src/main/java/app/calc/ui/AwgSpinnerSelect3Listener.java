/*
 * When the unit spinner of result 3 changes, the stored result 3 is rendered again through the
 * fragment's formatter with the newly chosen unit; an empty selection leaves the display
 * untouched.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class AwgSpinnerSelect3Listener implements AdapterView.OnItemSelectedListener {
	final WireCalculatorFragment fragment;
	AwgSpinnerSelect3Listener(WireCalculatorFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
													 long l) {fragment.formatter.showPrefixUnit(1, fragment.results[3], fragment.resultSpinners[3],
							fragment.resultValues[3]);
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {}
}
