package app.calc.ui;

import android.view.View;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

class BatteryTheoryFragmentClickListener implements View.OnClickListener
{
    final BatteryCalcFragment owner;

    BatteryTheoryFragmentClickListener(BatteryCalcFragment owner)
    {
        this.owner = owner;
    }

    /**
     * Opens theory page 15 on the back stack, so back returns to the battery screen.
     */
    public void onClick(View view)
    {
        c.k.a.A transaction = ((c.k.a.j_2)this.owner.activity).e().a();
        new SearchWebFragment();
        transaction.a(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 15, "theory"));
        transaction.a((String)null);
        transaction.a();
    }
}
