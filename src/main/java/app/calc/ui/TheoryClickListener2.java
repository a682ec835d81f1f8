/*
 * Opens the theory web page screen in the main fragment container, in place of the current
 * fragment.
 */
package app.calc.ui;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.R;
import app.reference.webview.SearchWebFragment;

class TheoryClickListener2 implements View.OnClickListener {
    final ZenerFragment fragment;

    TheoryClickListener2(ZenerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The activity must be a FragmentActivity, or this cast throws.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = ((androidx.fragment.app.FragmentActivity) this.fragment.activity).getSupportFragmentManager().beginTransaction();
        // Built from the theory URL array resource, with the other two arguments passed as shown.
        SearchWebFragment webFragment = SearchWebFragment.newInstance(R.array.array_urls_theory, 16, "theory");
        fragmentTransaction.replace(R.id.activity_main_frag_container, webFragment);
        // Recording the transaction on the back stack lets a back press undo the replace and bring
        // the previous fragment back.
        fragmentTransaction.addToBackStack(null);
        // commit only schedules the transaction; it runs later on the main thread.
        fragmentTransaction.commit();
    }
}
