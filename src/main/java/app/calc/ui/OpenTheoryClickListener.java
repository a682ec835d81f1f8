package app.calc.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.reference.webview.SearchWebFragment;

/**
 * Opens the theory page in the main container. Adding the transaction to the back stack lets Back
 * return to the calculator.
 */
final class OpenTheoryClickListener implements View.OnClickListener {
    final InductorFragment owner;

    OpenTheoryClickListener(InductorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction transaction = ((FragmentActivity) owner.activity)
                .getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 7, "theory"));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
