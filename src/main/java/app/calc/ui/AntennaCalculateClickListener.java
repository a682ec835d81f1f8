/*
 * Runs the owner's calculation on click, but only when the owner's calcKey is
 * "AntennaPowerDensity".
 */
package app.calc.ui;

import android.view.View;

    class AntennaCalculateClickListener implements View.OnClickListener {
        final AntennaPowerDensityFragment owner;

        AntennaCalculateClickListener(AntennaPowerDensityFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            // Any other key matches no case, so the click does nothing.
            switch (owner.calcKey) {
                case "AntennaPowerDensity":
                    owner.calculate();
                    break;
            }
        }
    }
