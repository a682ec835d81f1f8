/*
 * On any selection it redraws result 2 by passing 1, computed[2], resultUnitSpinners[2] and
 * resultValues[2] to the unit converter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class StepperSelector2Listener implements AdapterView.OnItemSelectedListener {
        final StepperMotorFragment owner;

        StepperSelector2Listener(StepperMotorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.unitConverter.showPrefixUnit(1, owner.computed[2], owner.resultUnitSpinners[2], owner.resultValues[2]);
        }

        /**
         * When nothing is selected, the displayed result is left unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
