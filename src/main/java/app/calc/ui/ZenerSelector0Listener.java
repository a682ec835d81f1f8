/*
 * On any selection it redraws output 0 by passing 1, outputValues[0], resultSpinners[0] and
 * resultValues[0] to the formatter's showPrefixUnit.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

    class ZenerSelector0Listener implements AdapterView.OnItemSelectedListener {
        final ZenerFragment owner;

        ZenerSelector0Listener(ZenerFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            owner.resultFormatter.showPrefixUnit(1, owner.outputValues[0], owner.resultSpinners[0], owner.resultValues[0]);
        }

        /**
         * When nothing is selected, the result is left unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
