/*
 * Uses the same back logic for VoltageRegulatorFragment: it pops one back-stack entry if any
 * exist, or else calls the activity's onBackPressed so the activity decides what back means.
 */
package app.calc.ui;

import android.view.View;

class BackPressListener implements android.view.View.OnClickListener {

    final VoltageRegulatorFragment fragment;

    BackPressListener(VoltageRegulatorFragment voltageregulatorfragment) {
        fragment = voltageregulatorfragment;
    }

    @Override
    public void onClick(View view) {
        androidx.fragment.app.FragmentManager fragmentmanager = fragment.getFragmentManager();
        // With no fragment manager, as when the fragment is not attached, the click is ignored.
        if (fragmentmanager != null)
            if (fragmentmanager.getBackStackEntryCount() > 0)
                fragmentmanager.popBackStack();
            else
                fragment.activity.onBackPressed();
    }
}
