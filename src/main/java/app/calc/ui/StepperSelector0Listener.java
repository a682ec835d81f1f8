/*
 * On any selection it redraws result 0 by passing 1, computed[0], resultUnitSpinners[0] and
 * resultValues[0] to the unit converter's showAngleUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class StepperSelector0Listener implements AdapterView.OnItemSelectedListener {
        final StepperMotorFragment owner;

        StepperSelector0Listener(StepperMotorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.unitConverter.showAngleUnit(1, owner.computed[0], owner.resultUnitSpinners[0], owner.resultValues[0]);
        }

        /**
         * When nothing is selected, the result is left unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
