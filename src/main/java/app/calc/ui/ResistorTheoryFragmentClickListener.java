/*
 * On click, swaps the main container's fragment for a SearchWebFragment built from the theory URL
 * array and keeps the swap on the back stack.
 */
package app.calc.ui;

import android.view.View;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ResistorTheoryFragmentClickListener
        implements View.OnClickListener {

     final ResistorCalcFragment owner;

     ResistorTheoryFragmentClickListener(ResistorCalcFragment ownerSis) {owner =ownerSis;}

        @Override
    public void onClick(View v) {
        // The cast requires owner.activity to be a FragmentActivity, or it throws
        // ClassCastException.
        androidx.fragment.app.FragmentTransaction transaction= ((androidx.fragment.app.FragmentActivity)
                owner.activity).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_frag_container,
                SearchWebFragment.newInstance
                        (R.array.array_urls_theory, 6, "theory"));
        // Back then pops this entry and restores the calculator.
        transaction.addToBackStack(null);
        // Runs asynchronously.
        transaction.commit();
    }
}
