/*
 * Handles a back-button click for DeltaStarFragment by popping the fragment back stack, or by
 * passing the press to the host activity's back handling when the stack is empty.
 */
package app.calc.ui;

import android.view.View;

class BackNavigationListener implements android.view.View.OnClickListener {

    final DeltaStarFragment fragment;

    BackNavigationListener(DeltaStarFragment deltastarfragment) {
        fragment = deltastarfragment;
    }

    @Override
    public void onClick(View view) {
        androidx.fragment.app.FragmentManager fragmentmanager = fragment.getFragmentManager();
        // A null manager, as for a fragment that is not attached, makes the click do nothing.
        if (fragmentmanager != null)
            if (fragmentmanager.getBackStackEntryCount() > 0)
                fragmentmanager.popBackStack();
            else
                fragment.activity.onBackPressed();
    }
}
