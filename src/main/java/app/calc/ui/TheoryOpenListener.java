package app.calc.ui;

import android.view.View;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

/**
 * Opens the delta-star theory page at entry 13 on the back stack.
 */
class TheoryOpenListener implements android.view.View.OnClickListener {

    final DeltaStarFragment fragment;

    TheoryOpenListener(DeltaStarFragment deltastarfragment) {
        fragment = deltastarfragment;
    }

    @Override
    public void onClick(View view) {
        // Casts the activity to c.k.a.j_2, which throws for any other activity type.
        c.k.a.A transaction = ((c.k.a.j_2) fragment.activity).e().a();
        // The instance made here is discarded.
        new SearchWebFragment();
        transaction.a(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 13, "theory"));
        transaction.a((String) null);
        transaction.a();
    }
}
