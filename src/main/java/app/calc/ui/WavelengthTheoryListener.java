/*
 * On click, opens the theory web page at position 9 of the theory URL array in the main fragment
 * container for the owning fragment and adds a back-stack entry.
 */
package app.calc.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.reference.webview.SearchWebFragment;

class WavelengthTheoryListener implements View.OnClickListener {
    final RlcCalculatorFragment owner;

    /** @param owner calculator fragment. */
    WavelengthTheoryListener(RlcCalculatorFragment owner) {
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
        int position = 9;
        String tag = "theory";
        Fragment fragment = SearchWebFragment.newInstance(url_arr, position, tag);
        fragmentTransaction.replace(R.id.activity_main_frag_container, fragment);
        fragmentTransaction.addToBackStack(null);
        // commit only schedules the transaction, and the back-stack entry added above lets back
        // return to the calculator.
        fragmentTransaction.commit();
    }
}
