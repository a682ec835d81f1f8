/*
 * Calculate button of the wire calculator, dispatching on the fragment's current mode string to
 * the matching calculation; an unmatched mode does nothing, and a null mode would throw
 * NullPointerException in the string switch.
 */
package app.calc.ui;

import android.view.View;

class AwgSubmenuClickListener implements View.OnClickListener {
	final WireCalculatorFragment fragment;
	AwgSubmenuClickListener(WireCalculatorFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		switch (fragment.currentMode) {
			case "Characteristics":
				fragment.calculate();
				break;
			case "VoltageDrop":
				fragment.calculateInputs();
				break;
			case "Conversion":
				fragment.updateOutput();
				break;
		}
	}
}
