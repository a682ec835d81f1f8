/*
 * Calculate button of the 555 calculator, which routes to the calculation for the fragment's
 * current circuit type; an unknown type does nothing.
 */
package app.calc.ui;

import android.view.View;

class Ic555SubmenuClickListener implements View.OnClickListener {
	final Ic555CalculatorFragment fragment;
	Ic555SubmenuClickListener(Ic555CalculatorFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		switch (fragment.currentType) {
			case "Frequency":
				fragment.calculateFrequency();
				break;
			case "Astable":
				fragment.calculateAstable();
				break;
			case "Monostable":
				fragment.calculateMonostable();
				break;
		}
	}
}
