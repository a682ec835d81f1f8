/*
 * Back button of the transformer calculator: pops the fragment back stack if it holds entries,
 * else falls back to the activity's back press; a null fragment manager makes the click do
 * nothing.
 */
package app.calc.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

class IdealBackClickListener implements View.OnClickListener {
	final TransformerCalcFragment fragment;
	IdealBackClickListener(TransformerCalcFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		FragmentManager fm = fragment.getFragmentManager();
		if (fm != null) {
			if (fm.getBackStackEntryCount() > 0) {
				fm.popBackStack();
			} else
				fragment.activity.onBackPressed();
		}
	}
}
