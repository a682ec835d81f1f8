/*
 * On any selection it redraws output 1 by passing 1, outputValues[1], resultSpinners[1] and
 * resultValues[1] to the formatter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class ZenerSelector1Listener implements AdapterView.OnItemSelectedListener {
        final ZenerFragment owner;

        ZenerSelector1Listener(ZenerFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.resultFormatter.showPrefixUnit(1, owner.outputValues[1], owner.resultSpinners[1], owner.resultValues[1]);
        }

        /**
         * When nothing is selected, the result is left unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
