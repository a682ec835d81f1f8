/*
 * When checked, shows the linked view and adds 100 to the transformer fragment's combination code;
 * when unchecked, hides it and subtracts 100. It then revalidates, so from code 1001 a check gives
 * 1101.
 */
package app.calc.ui;

import android.view.View;
import android.widget.CompoundButton;

class ToggleVisibility100Listener implements CompoundButton.OnCheckedChangeListener {
	final TransformerCalcFragment fragment;
	final View view;
	ToggleVisibility100Listener(TransformerCalcFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each option owns one decimal digit of the combination code.
		if (isChecked) {
			fragment.combinationCode += 100;
			view.setVisibility(View.VISIBLE);
		} else {
			fragment.combinationCode -= 100;
			view.setVisibility(View.GONE);
		}
		fragment.validateCombination();
	}
}
