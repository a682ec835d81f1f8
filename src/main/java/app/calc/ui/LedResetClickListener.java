/*
 * Reset click handler: it resets the owner, then calls updateResultValues, and finally empties the
 * summary text.
 */
package app.calc.ui;

import android.view.View;

    class LedResetClickListener implements View.OnClickListener {
        final CalculatorFragment2 owner;

        LedResetClickListener(CalculatorFragment2 owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.reset();
            owner.updateResultValues();
            owner.summary = "";
        }
    }
