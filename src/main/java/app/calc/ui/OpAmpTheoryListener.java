/*
 * On click, replaces the main fragment container with the theory web page at position 11 of the
 * theory URL array and records the change on the back stack.
 */
package app.calc.ui;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.reference.webview.SearchWebFragment;

class OpAmpTheoryListener implements View.OnClickListener {
    final OpAmpCalculatorFragment owner;

    /** @param owner calculator fragment. */
    OpAmpTheoryListener(OpAmpCalculatorFragment owner) {
        this.owner = owner;
    }
    /** @param view not used. */
    @Override
    public void onClick(View view) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction;
        // owner.activity must be a FragmentActivity, or this cast throws a ClassCastException.
        fragmentTransaction = ((androidx.fragment.app.FragmentActivity) owner.activity).getSupportFragmentManager().beginTransaction();
        SearchWebFragment myWebFragment = new SearchWebFragment();
        int url_arr = R.array.array_urls_theory;
        int position = 11;
        String tag = "theory";
        androidx.fragment.app.Fragment fragment = SearchWebFragment.newInstance(url_arr, position, tag);
        fragmentTransaction.replace(R.id.activity_main_frag_container, fragment);
        // The back-stack entry lets the back button return to the calculator.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
