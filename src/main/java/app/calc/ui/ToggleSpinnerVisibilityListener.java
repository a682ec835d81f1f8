/*
 * Watches a WireCalculatorFragment spinner to swap what the first input row shows. Position 0
 * hides the owner's first input layout and shows the spinner layout inside the stored root view;
 * positions 1 and 2 do the reverse.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ToggleSpinnerVisibilityListener implements OnItemSelectedListener {

	final WireCalculatorFragment owner;
	final View view;

	ToggleSpinnerVisibilityListener(WireCalculatorFragment obj, View mainView) {
		owner = obj;
		view = mainView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The view parameter shadows the field, so the stored root is reached through this.view.
		if (position == 0) {
			owner.inputLayouts[0].setVisibility(View.GONE);
			this.view.findViewById(R.id.lyt_spinner_calc_inputs_1_type_e).setVisibility(View.VISIBLE);

		} else if (position == 1 || position == 2) {
			// Positions other than 0, 1 and 2 change neither view.
			this.view.findViewById(R.id.lyt_spinner_calc_inputs_1_type_e).setVisibility(View.GONE);
			owner.inputLayouts[0].setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
