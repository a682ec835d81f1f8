package app.calc.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Ties a checkbox to one input row of a TransformerCalcFragment. Checking shows the row and raises
 * the owner's combinationCode by 1000000; unchecking hides it and lowers the code by the same
 * amount, so a check followed by an uncheck restores the code.
 */
class ToggleRowVisibilityListener implements CompoundButton.OnCheckedChangeListener {

	final TransformerCalcFragment owner;
	final View row;

	ToggleRowVisibilityListener(TransformerCalcFragment obj, View view) {
		owner = obj;
		row = view;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {
			//show the input row
			owner.combinationCode = owner.combinationCode + 1000000;
			row.setVisibility(View.VISIBLE);
		} else {
			//hide the input row
			owner.combinationCode = owner.combinationCode - 1000000;
			row.setVisibility(View.GONE);
		}
		// Runs in both branches, after the code and visibility change, so validation sees the new
		// state.
		owner.validateCombination();
	}
}
