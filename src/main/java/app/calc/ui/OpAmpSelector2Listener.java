/*
 * On any selection it redraws output 2 by passing 1, outputValues[2], resultUnitSpinners[2] and
 * resultValues[2] to the value formatter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class OpAmpSelector2Listener implements AdapterView.OnItemSelectedListener {
        final OpAmpCalculatorFragment owner;

        OpAmpSelector2Listener(OpAmpCalculatorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.valueFormatter.showPrefixUnit(1, owner.outputValues[2], owner.resultUnitSpinners[2], owner.resultValues[2]);
        }

        /**
         * When nothing is selected, the displayed result is not touched.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
