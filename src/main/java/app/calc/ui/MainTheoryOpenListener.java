package app.calc.ui;

import android.view.View;

import app.reference.webview.SearchWebFragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

/**
 * Opens the theory web page for this calculator on top of the current fragment.
 */
class MainTheoryOpenListener implements View.OnClickListener {

    final VoltageRegulatorFragment fragment;

    MainTheoryOpenListener(VoltageRegulatorFragment voltageregulatorfragment) {
        fragment = voltageregulatorfragment;
    }

    @Override
    public void onClick(View view) {
        // Casts the activity to FragmentActivity, so this throws if the fragment is hosted by any other
        // activity type.
        androidx.fragment.app.FragmentTransaction transaction = ((androidx.fragment.app.FragmentActivity) fragment.activity).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 10, "theory"));
        // Adds the transaction to the back stack so that back returns to the calculator.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
