package app.calc.ui;

import android.view.View;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ConverterTheoryFragmentClickListener implements View.OnClickListener
{
    final ConverterFragment owner;

    ConverterTheoryFragmentClickListener(ConverterFragment owner)
    {
        this.owner = owner;
    }

    /**
     * Pushes the theory page onto the main container and adds it to the back stack, so back
     * returns here.
     */
    public void onClick(View view)
    {
        c.k.a.A transaction = ((c.k.a.j_2)this.owner.activity).e().a();
        // This instance is never used; only the one from newInstance is added.
        new SearchWebFragment();
        transaction.a(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 14, "theory"));
        transaction.a((String)null);
        transaction.a();
    }
}
