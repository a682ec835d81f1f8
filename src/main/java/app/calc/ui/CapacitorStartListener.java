/*
 * Styles the five standardRows with rows 0 and 4 disabled and rows 1 to 3 enabled, then stores 1
 * in standardTypeHolder[0].
 */
package app.calc.ui;

import android.view.View;

class CapacitorStartListener implements View.OnClickListener {
    final CapacitorFragment fragment;

    CapacitorStartListener(CapacitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.inputHelper.applyToggleStyle(fragment.activity, "DISABLE", fragment.standardRows[0], fragment.valueInputs[0]);
        fragment.inputHelper.applyToggleStyle(fragment.activity, "ENABLE", fragment.standardRows[1], fragment.valueInputs[1]);
        fragment.inputHelper.applyToggleStyle(fragment.activity, "ENABLE", fragment.standardRows[2], fragment.valueInputs[2]);
        fragment.inputHelper.applyToggleStyle(fragment.activity, "ENABLE", fragment.standardRows[3], fragment.valueInputs[3]);
        // Row 4 is paired with the first unit spinner rather than with a value input.
        fragment.inputHelper.applyToggleStyle(fragment.activity, "DISABLE", fragment.standardRows[4], fragment.unitSpinners[0]);
        // Written after the styling; standardRows needs at least five entries and valueInputs at
        // least four.
        fragment.standardTypeHolder[0] = 1;
    }
}
