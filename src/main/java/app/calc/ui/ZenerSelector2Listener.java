/*
 * On any selection it redraws output 2 by passing 1, outputValues[2], resultSpinners[2] and
 * resultValues[2] to the formatter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class ZenerSelector2Listener implements AdapterView.OnItemSelectedListener {
        final ZenerFragment owner;

        ZenerSelector2Listener(ZenerFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.resultFormatter.showPrefixUnit(1, owner.outputValues[2], owner.resultSpinners[2], owner.resultValues[2]);
        }

        /**
         * When nothing is selected, the result is left unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
