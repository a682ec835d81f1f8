/*
 * Back-button click handler for the LED calculator fragment: it pops the fragment back stack when
 * it holds entries, and otherwise falls back to the activity's back handling.
 */
package app.calc.ui;

import android.view.View;

    class LedBackClickListener implements View.OnClickListener {
        final CalculatorFragment2 owner;

        LedBackClickListener(CalculatorFragment2 owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            androidx.fragment.app.FragmentManager manager = owner.getFragmentManager();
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
