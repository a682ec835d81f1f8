/*
 * Click handler that switches the capacitor fragment to standard type 3. It gives rows 0 to 3 and
 * their value inputs the "ENABLE" toggle style, and does the same for row 4 with the first unit
 * spinner.
 */
package app.calc.ui;

import android.view.View;

    class CapacitorModeThreeClickListener implements View.OnClickListener {
        final CapacitorFragment owner;

        CapacitorModeThreeClickListener(CapacitorFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[0], owner.valueInputs[0]);
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[1], owner.valueInputs[1]);
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[2], owner.valueInputs[2]);
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[3], owner.valueInputs[3]);
            owner.inputHelper.applyToggleStyle(owner.activity, "ENABLE", owner.standardRows[4], owner.unitSpinners[0]);

            // Records type 3 in slot 0 of the owner's holder array after all five rows are styled.
            owner.standardTypeHolder[0] = 3;
        }
    }
