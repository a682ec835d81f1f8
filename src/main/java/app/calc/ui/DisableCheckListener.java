/*
 * Passes the checked state of input checkbox 2 of the 555 calculator to the shared input helper.
 * The helper gets row 3's field, layout and unit spinner plus sub-layout 2, and its returned solve
 * mode is stored back.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class DisableCheckListener implements CompoundButton.OnCheckedChangeListener {
	final Ic555CalculatorFragment fragment;
	DisableCheckListener(Ic555CalculatorFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.solveMode = fragment.inputHelper.applySingleRowState(fragment.activity,
				isChecked,
				"DISABLE",
				1,
				fragment.solveMode,
				fragment.inputCheckBoxes[2],
				fragment.inputEditTexts[3],
				fragment.inputLayouts[3],
				fragment.inputUnitSpinners[3],
				fragment.inputSubLayouts[2]
		);
	}
}
