/*
 * Back button handler for a ZenerFragment. It pops the fragment back stack when that stack has
 * entries, and otherwise forwards the press to the activity's own back handling.
 */
package app.calc.ui;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final ZenerFragment fragment;

    BackButtonListener(ZenerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        androidx.fragment.app.FragmentManager manager = fragment.getFragmentManager();
        // A null manager makes the click a no-op.
        if (manager != null) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                fragment.activity.onBackPressed();
            }
        }
    }
}
