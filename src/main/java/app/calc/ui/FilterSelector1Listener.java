/*
 * On any selection it redraws result 1 by passing 1, resultValues[1], resultUnitSpinners[1] and
 * resultValueViews[1] to the formatter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class FilterSelector1Listener implements AdapterView.OnItemSelectedListener {
        final FilterCalcFragment owner;

        FilterSelector1Listener(FilterCalcFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.resultFormatter.showPrefixUnit(1, owner.resultValues[1], owner.resultUnitSpinners[1], owner.resultValueViews[1]);
        }

        /**
         * When nothing is selected, the displayed result is not touched.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
