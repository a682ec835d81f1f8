/*
 * Opens the theory reference page from the converter. It replaces the main container's content
 * with a web search fragment and adds the transaction to the back stack, so back returns to the
 * converter.
 */
package app.calc.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ConverterTheoryFragmentClickListener implements View.OnClickListener
{
    final ConverterFragment owner;

    ConverterTheoryFragmentClickListener(ConverterFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        FragmentTransaction transaction = ((FragmentActivity)this.owner.activity).getSupportFragmentManager().beginTransaction();
        // This differs from the battery screen's theory listener only in the integer passed to the
        // fragment factory.
        transaction.replace(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 14, "theory"));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
