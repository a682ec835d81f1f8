/*
 * Clears the converter's results whenever any item is picked in the spinner this listener is
 * attached to, whatever the position.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class ConverterUnitSelectListener implements AdapterView.OnItemSelectedListener {
        final ConverterFragment owner;

        ConverterUnitSelectListener(ConverterFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.clearResults();
        }

        /**
         * Losing the selection leaves the results as they are.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
