/*
 * Toggles Ohm's law input row 2 through the shared input helper, passing every row array and the
 * current selected count. The helper returns the new count, so it must be assigned back to the
 * fragment.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class EnableMode2CheckListener implements CompoundButton.OnCheckedChangeListener {
	final OhmsLawFragment fragment;
	EnableMode2CheckListener(OhmsLawFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.selectedCount = fragment.inputHelper.applyRowState(fragment.activity,
				isChecked,
				2,
				"ENABLE",
				2,
				fragment.selectedCount,
				fragment.checkBoxes,
				fragment.valueInputs,
				fragment.inputLayouts,
				fragment.inputUnitSpinners,
				fragment.spinnerLayouts
		);
	}
}
