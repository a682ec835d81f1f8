package app.calc.ui;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.reference.webview.SearchWebFragment;

/**
 * Opens the theory page in the main container. Adding the transaction to the back stack lets Back
 * return to the calculator; the extra instance created first is discarded.
 */
final class OpenTheoryClickListener implements View.OnClickListener {
    final InductorFragment owner;

    OpenTheoryClickListener(InductorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        c.k.a.A transaction = ((c.k.a.j_2) owner.activity)
                .e().a();
        new SearchWebFragment();
        transaction.a(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 7, "theory"));
        transaction.a((String) null);
        transaction.a();
    }
}
