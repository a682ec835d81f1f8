/*
 * Opens the theory page for the 555 calculator by replacing the main fragment container with a
 * SearchWebFragment built from the theory URL array at entry 12. The back stack entry lets back
 * navigation return to the calculator.
 */
package app.calc.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.reference.webview.SearchWebFragment;

class Ic555TheoryClickListener implements View.OnClickListener {
	final Ic555CalculatorFragment fragment;
	Ic555TheoryClickListener(Ic555CalculatorFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		FragmentTransaction tx = ((FragmentActivity) fragment.activity).getSupportFragmentManager()
				.beginTransaction();
		tx.replace(R.id.activity_main_frag_container,
				new SearchWebFragment().newInstance(R.array.array_urls_theory, 12,
						"theory"));
		tx.addToBackStack(null);
		tx.commit();
	}
}
