/*
 * Reset click handler: it calls saveValues before resetValues, so the save sees the values as they
 * stood, and then empties the owner's share text.
 */
package app.calc.ui;

import android.view.View;

    class AntennaResetClickListener implements View.OnClickListener {
        final AntennaPowerDensityFragment owner;

        AntennaResetClickListener(AntennaPowerDensityFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.saveValues();
            owner.resetValues();
            owner.shareText = "";
        }
    }
