/*
 * Back button for a StepperMotorFragment. It pops the fragment back stack when it has entries, and
 * otherwise calls the hosting activity's onBackPressed.
 */
package app.calc.ui;

import android.view.View;

class StepperBackButtonListener implements View.OnClickListener {
    final StepperMotorFragment fragment;

    StepperBackButtonListener(StepperMotorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        androidx.fragment.app.FragmentManager manager = fragment.getFragmentManager();
        // Nothing happens when the fragment has no manager.
        if (manager != null) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                fragment.activity.onBackPressed();
            }
        }
    }
}
