package app.calc.ui;

import android.view.View;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

/**
 * Opens the theory page at entry 5 and adds it to the back stack.
 */
class OhmsLawTheoryOpenListener implements View.OnClickListener {

    final OhmsLawFragment fragment;

    OhmsLawTheoryOpenListener(OhmsLawFragment ohmslawfragment) {
        fragment = ohmslawfragment;
    }

    @Override
    public void onClick(View view) {
        // Casts the activity to c.k.a.j_2, which throws for any other activity type.
        c.k.a.A transaction = ((c.k.a.j_2) fragment.activity).e().a();
        // The instance made here is discarded.
        new SearchWebFragment();
        transaction.a(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 5, "theory"));
        transaction.a((String) null);
        transaction.a();
    }
}
