/*
 * On any selection it redraws result 1 by passing 1, computed[1], resultUnitSpinners[1] and
 * resultValues[1] to the unit converter's showSubUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class StepperSelector1Listener implements AdapterView.OnItemSelectedListener {
        final StepperMotorFragment owner;

        StepperSelector1Listener(StepperMotorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.unitConverter.showSubUnit(1, owner.computed[1], owner.resultUnitSpinners[1], owner.resultValues[1]);
        }

        /**
         * When nothing is selected, the result is left unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
