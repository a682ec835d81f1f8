/*
 * Calculate button of the transformer calculator; it calculates only when the transformer type is
 * "Ideal" and ignores every other type.
 */
package app.calc.ui;

import android.view.View;

class IdealModeClickListener implements View.OnClickListener {
	final TransformerCalcFragment fragment;
	IdealModeClickListener(TransformerCalcFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		switch (fragment.paramTransformerType) {
			case "Ideal":
				fragment.calculate();
				break;
		}
	}
}
