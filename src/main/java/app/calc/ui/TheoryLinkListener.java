/*
 * On click, opens the theory web page at position 8 of the theory URL array in the main fragment
 * container, with a back-stack entry so that back returns to the owner.
 */
package app.calc.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.reference.webview.SearchWebFragment;

class TheoryLinkListener implements View.OnClickListener {
    final CapacitorFragment owner;

    /** @param owner calculator fragment. */
    TheoryLinkListener(CapacitorFragment owner) {
        this.owner = owner;
    }

    /** @param view not used. */
    @Override
    public void onClick(View view) {
        FragmentTransaction fragmentTransaction;
        // owner.activity must be a FragmentActivity, or this cast throws a ClassCastException.
        fragmentTransaction = ((FragmentActivity) owner.activity).getSupportFragmentManager().beginTransaction();
        SearchWebFragment myWebFragment = new SearchWebFragment();
        int url_arr = R.array.array_urls_theory;
        int position = 8;
        String tag = "theory";
        Fragment fragment = SearchWebFragment.newInstance(url_arr, position, tag);
        fragmentTransaction.replace(R.id.activity_main_frag_container, fragment);
        fragmentTransaction.addToBackStack(null);
        // commit only schedules the transaction; the swap runs later on the main thread.
        fragmentTransaction.commit();
    }
}
