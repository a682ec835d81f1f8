/*
 * Runs the stepper motor calculation only when the fragment's type is exactly "StepperMotor".
 */
package app.calc.ui;

import android.view.View;

class StepperMotorClickListener implements View.OnClickListener {
    final StepperMotorFragment fragment;

    StepperMotorClickListener(StepperMotorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String type = fragment.type;
        boolean contains = false;
        // Matches on the hash and then confirms with equals; any other type leaves contains false,
        // and a null type throws.
        switch (type.hashCode()) {
            case 1299615812:
                contains = type.equals("StepperMotor");
        }
        if (contains) {
            fragment.calculate();
        }
    }
}
