/*
 * Click handler that switches the capacitor fragment to standard type 2. Row 0 and its value input
 * get the "DISABLE" style, and rows 1 to 3 and row 4 with the first unit spinner get "ENABLE".
 */
package app.calc.ui;

import android.view.View;

    class CapacitorModeTwoClickListener implements View.OnClickListener {
        final CapacitorFragment owner;

        CapacitorModeTwoClickListener(CapacitorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            owner.inputHelper.applyToggleStyle(owner.activity, "DISABLE", owner.standardRows[0], owner.valueInputs[0]);
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[1], owner.valueInputs[1]);
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[2], owner.valueInputs[2]);
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[3], owner.valueInputs[3]);
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[4], owner.unitSpinners[0]);

            // Records type 2 in slot 0 of the owner's holder array, where the mode-three listener
            // writes 3.
            owner.standardTypeHolder[0] = 2;
        }
    }
