/*
 * On click, replaces the main fragment container with the theory web page at position 19 of the
 * theory URL array and adds a back-stack entry so that back returns here.
 */
package app.calc.ui;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.reference.webview.SearchWebFragment;

class TheoryClickListener implements View.OnClickListener {

    final FilterCalcFragment owner;

    /** @param owner calculator fragment. */
    TheoryClickListener(FilterCalcFragment owner) {
        this.owner = owner;
    }

    /** @param view not used. */
    @Override
    public void onClick(View view) {
    androidx.fragment.app.FragmentTransaction fragmentTransaction;
        // The cast is applied to owner.context; it must be a FragmentActivity, or a
        // ClassCastException is thrown.
        fragmentTransaction = ((androidx.fragment.app.FragmentActivity) owner.context).getSupportFragmentManager().beginTransaction();
        SearchWebFragment myWebFragment = new SearchWebFragment();
        int url_arr = R.array.array_urls_theory;
        int position = 19;
        String tag = "theory";
        androidx.fragment.app.Fragment fragment = SearchWebFragment.newInstance(url_arr, position, tag);
        fragmentTransaction.replace(R.id.activity_main_frag_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
