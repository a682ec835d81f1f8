/*
 * On any selection it redraws result 0 by passing 1, resultValues[0], resultUnitSpinners[0] and
 * resultValueViews[0] to the formatter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class FilterSelector0Listener implements AdapterView.OnItemSelectedListener {
        final FilterCalcFragment owner;

        FilterSelector0Listener(FilterCalcFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.resultFormatter.showPrefixUnit(1, owner.resultValues[0], owner.resultUnitSpinners[0], owner.resultValueViews[0]);
        }

        /**
         * When nothing is selected, the displayed result is not touched.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
