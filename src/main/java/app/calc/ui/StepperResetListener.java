/*
 * Reset for the stepper screen: clears inputs, resets results and empties shareText so no old
 * result is shared.
 */
package app.calc.ui;

import android.view.View;

class StepperResetListener implements View.OnClickListener {
    final StepperMotorFragment fragment;

    StepperResetListener(StepperMotorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearInputs();
        fragment.resetResults();
        fragment.shareText = "";
    }
}
