/*
 * Relays a checkbox change in OpAmpCalculatorFragment to applyRowState with its row arrays and the
 * arguments 0, "DISABLE" and 1, storing the returned value back into variant.
 */
package app.calc.ui;

import android.widget.CompoundButton;

final class ToggleDisableListenerTwo implements CompoundButton.OnCheckedChangeListener {
    final OpAmpCalculatorFragment owner;

    ToggleDisableListenerTwo(OpAmpCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        owner.variant = owner.inputManager.applyRowState(owner.activity, b, 0, "DISABLE", 1, owner.variant, owner.bypassChecks, owner.inputFields, owner.inputLayouts, owner.unitSpinners, owner.inputRows);
    }
}
