/*
 * Runs the owner's calculation on click, but only when the owner's calcKey is "PCB".
 */
package app.calc.ui;

import android.view.View;

    class PcbCalculateClickListener implements View.OnClickListener {
        final CalcFragment owner;

        PcbCalculateClickListener(CalcFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            // Any other key matches no case, so the click does nothing.
            switch (owner.calcKey) {
                case "PCB":
                    owner.calculate();
                    break;
            }
        }
    }
