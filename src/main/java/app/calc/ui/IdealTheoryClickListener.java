/*
 * Opens the theory page for the transformer calculator by replacing the main fragment container
 * with a SearchWebFragment built from the theory URL array at entry 17. The back stack entry lets
 * back navigation return to the calculator.
 */
package app.calc.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.reference.webview.SearchWebFragment;

class IdealTheoryClickListener implements View.OnClickListener {
	final TransformerCalcFragment fragment;
	IdealTheoryClickListener(TransformerCalcFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		FragmentTransaction tx = ((FragmentActivity) fragment.activity).getSupportFragmentManager()
				.beginTransaction();
		tx.replace(R.id.activity_main_frag_container,
				new SearchWebFragment().newInstance(R.array.array_urls_theory, 17,
						"theory"));
		tx.addToBackStack(null);
		tx.commit();
	}
}
