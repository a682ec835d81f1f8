/*
 * Opens the theory reference from the delta-star screen by replacing the main fragment container
 * with a SearchWebFragment built from R.array.array_urls_theory, 13 and "theory".
 */
package app.calc.ui;

import android.view.View;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

class TheoryOpenListener implements android.view.View.OnClickListener {

    final DeltaStarFragment fragment;

    TheoryOpenListener(DeltaStarFragment deltastarfragment) {
        fragment = deltastarfragment;
    }

    @Override
    public void onClick(View view) {
        // Casts the activity to FragmentActivity, which throws for any other activity type.
        androidx.fragment.app.FragmentTransaction transaction = ((androidx.fragment.app.FragmentActivity) fragment.activity).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 13, "theory"));
        // Putting the transaction on the back stack lets BackNavigationListener's popBackStack
        // return to the delta-star screen.
        transaction.addToBackStack(null);
        // commit runs asynchronously and throws IllegalStateException if it is called after the
        // activity has saved its state.
        transaction.commit();
    }
}
