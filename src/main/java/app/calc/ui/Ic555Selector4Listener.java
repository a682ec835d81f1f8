/*
 * On any selection it redraws result 4 by passing 1, resultValues[4], resultUnitSpinners[4] and
 * resultValueViews[4] to the unit converter's showSubUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class Ic555Selector4Listener implements AdapterView.OnItemSelectedListener {
        final Ic555CalculatorFragment owner;

        Ic555Selector4Listener(Ic555CalculatorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.unitConverter.showSubUnit(1, owner.resultValues[4], owner.resultUnitSpinners[4], owner.resultValueViews[4]);
        }

        /**
         * When nothing is selected, the displayed result is not touched.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
