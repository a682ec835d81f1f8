/*
 * Back-button click handler for the op-amp fragment: it pops the fragment back stack when it holds
 * entries, and otherwise falls back to the activity's back handling.
 */
package app.calc.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

class OpAmpBackPressClickListener implements View.OnClickListener {

    final OpAmpCalculatorFragment owner;

    OpAmpBackPressClickListener(final OpAmpCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        final FragmentManager manager = owner.getFragmentManager();
        // A null manager, as for a detached fragment, makes the click do nothing.
        if (manager != null) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                owner.activity.onBackPressed();
            }
        }
    }
}
