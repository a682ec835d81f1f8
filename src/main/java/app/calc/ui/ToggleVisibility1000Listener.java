/*
 * When checked, shows the linked view and adds 1000 to the transformer fragment's combination
 * code; when unchecked, hides it and subtracts 1000. It then revalidates, so from code 10 a check
 * gives 1010.
 */
package app.calc.ui;

import android.view.View;
import android.widget.CompoundButton;

class ToggleVisibility1000Listener implements CompoundButton.OnCheckedChangeListener {
	final TransformerCalcFragment fragment;
	final View view;
	ToggleVisibility1000Listener(TransformerCalcFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each option owns one decimal digit of the combination code.
		if (isChecked) {
			fragment.combinationCode += 1000;
			view.setVisibility(View.VISIBLE);
		} else {
			fragment.combinationCode -= 1000;
			view.setVisibility(View.GONE);
		}
		fragment.validateCombination();
	}
}
