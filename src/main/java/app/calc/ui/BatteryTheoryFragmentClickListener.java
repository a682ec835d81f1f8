/*
 * Opens the theory reference page from the battery screen by swapping a web search fragment into
 * the activity's main container.
 */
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

    public void onClick(View view)
    {
        // The owner's activity must be a FragmentActivity for this cast to succeed.
        androidx.fragment.app.FragmentTransaction transaction = ((androidx.fragment.app.FragmentActivity)this.owner.activity).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 15, "theory"));
        // The back stack entry lets the back listeners' popBackStack return to the calculator.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
