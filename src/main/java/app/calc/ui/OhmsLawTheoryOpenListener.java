/*
 * Opens the theory reference on click by replacing the main fragment container with a
 * SearchWebFragment built from R.array.array_urls_theory, 5 and "theory".
 */
package app.calc.ui;

import android.view.View;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

class OhmsLawTheoryOpenListener implements View.OnClickListener {

    final OhmsLawFragment fragment;

    OhmsLawTheoryOpenListener(OhmsLawFragment ohmslawfragment) {
        fragment = ohmslawfragment;
    }

    @Override
    public void onClick(View view) {
        // Casts the activity to FragmentActivity, which throws for any other activity type.
        androidx.fragment.app.FragmentTransaction transaction = ((androidx.fragment.app.FragmentActivity) fragment.activity).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 5, "theory"));
        // Adding the transaction to the back stack lets back navigation return to this calculator.
        transaction.addToBackStack(null);
        // commit applies the change asynchronously and throws IllegalStateException if called
        // after the activity has saved its state.
        transaction.commit();
    }
}
