/*
 * Runs the owner's calculation on click, but only when the owner's calcType is "LED".
 */
package app.calc.ui;

import android.view.View;

    class LedCalculateClickListener implements View.OnClickListener {
        final CalculatorFragment2 owner;

        LedCalculateClickListener(CalculatorFragment2 owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            // Any other type matches no case, so the click does nothing.
            switch (owner.calcType) {
                case "LED":
                    owner.calculate();
                    break;
            }
        }
    }
