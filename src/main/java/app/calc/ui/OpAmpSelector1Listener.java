/*
 * On any selection it redraws output 1 by passing 1, outputValues[1], resultUnitSpinners[1] and
 * resultValues[1] to the value formatter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class OpAmpSelector1Listener implements AdapterView.OnItemSelectedListener {
        final OpAmpCalculatorFragment owner;

        OpAmpSelector1Listener(OpAmpCalculatorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.valueFormatter.showPrefixUnit(1, owner.outputValues[1], owner.resultUnitSpinners[1], owner.resultValues[1]);
        }

        /**
         * When nothing is selected, the displayed result is not touched.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
