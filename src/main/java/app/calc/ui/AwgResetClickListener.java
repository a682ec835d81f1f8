/*
 * Reset button of the wire calculator: restores the spinners, clears the shown results and empties
 * the fragment's report text, in that order.
 */
package app.calc.ui;

import android.view.View;

class AwgResetClickListener implements View.OnClickListener {
	final WireCalculatorFragment fragment;
	AwgResetClickListener(WireCalculatorFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.resetSpinners();
		fragment.clearResults();
		fragment.report = "";
	}
}
