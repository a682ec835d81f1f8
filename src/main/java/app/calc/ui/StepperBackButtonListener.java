package app.calc.ui;

import android.view.View;

/**
 * Pops the back stack when it has entries, otherwise calls the activity's onBackPressed.
 */
class StepperBackButtonListener implements View.OnClickListener {
    final StepperMotorFragment fragment;

    StepperBackButtonListener(StepperMotorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        c.k.a.n manager = fragment.p();
        if (manager != null) {
            if (manager.b() > 0) {
                manager.e();
            } else {
                fragment.activity.onBackPressed();
            }
        }
    }
}
