/*
 * Back-button click handler for the capacitor fragment: it pops the fragment back stack when it
 * holds entries, and otherwise falls back to the activity's back handling.
 */
package app.calc.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

class CapacitorBackPressClickListener implements View.OnClickListener {

    final CapacitorFragment owner;

    CapacitorBackPressClickListener(final CapacitorFragment owner) {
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
