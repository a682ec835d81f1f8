/*
 * On any selection it redraws result 3 by passing 1, resultValues[3], resultUnitSpinners[3] and
 * resultValueViews[3] to the unit converter's showSubUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class Ic555Selector3Listener implements AdapterView.OnItemSelectedListener {
        final Ic555CalculatorFragment owner;

        Ic555Selector3Listener(Ic555CalculatorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.unitConverter.showSubUnit(1, owner.resultValues[3], owner.resultUnitSpinners[3], owner.resultValueViews[3]);
        }

        /**
         * When nothing is selected, the displayed result is not touched.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
