package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/**
 * Watches a CalculatorFragment2 spinner. The second input field and its unit spinner stay enabled
 * only while the selection is at position 0.
 */
class ToggleSecondRowListener implements OnItemSelectedListener {

	final CalculatorFragment2 owner;

	ToggleSecondRowListener(CalculatorFragment2 obj) {
		owner = obj;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			owner.inputEditTexts[1].setEnabled(true);
			owner.inputSpinners[1].setEnabled(true);
		} else {
			// Any position other than 0 disables both controls; their current contents are left in
			// place.
			owner.inputEditTexts[1].setEnabled(false);
			owner.inputSpinners[1].setEnabled(false);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
