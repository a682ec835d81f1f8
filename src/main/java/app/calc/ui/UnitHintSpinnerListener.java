/*
 * Reacts to the 555 calculator's first unit spinner. The first input is emptied, and its hint
 * becomes "Hz" at position 0 or the seconds string at position 1. Any other position keeps the old
 * hint, and the results are then reset.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jallezo.herbert.calcparaeletronicapro.R;

class UnitHintSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Ic555CalculatorFragment fragment;
	UnitHintSpinnerListener(Ic555CalculatorFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
														 long l) {
		fragment.inputEditTexts[0].setText("");
		switch (i) {
			case 0:
				fragment.inputLayouts[0].setHint("Hz");
				break;
			case 1:
				fragment.inputLayouts[0].setHint(fragment.getString(R.string.string_seconds));
				break;
		}
		fragment.resetResults();
	}
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
