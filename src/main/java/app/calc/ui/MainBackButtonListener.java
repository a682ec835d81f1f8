/*
 * Back button handler for a KarnaughFragment. It pops the fragment back stack when it holds
 * entries, and otherwise calls the hosting activity's onBackPressed.
 */
package app.calc.ui;

import android.view.View;

class MainBackButtonListener implements View.OnClickListener {
    final KarnaughFragment activity;

    MainBackButtonListener(KarnaughFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        androidx.fragment.app.FragmentManager manager = activity.getFragmentManager();
        // If no fragment manager is available, the click is ignored.
        if (manager != null) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                activity.activity.onBackPressed();
            }
        }
    }
}
