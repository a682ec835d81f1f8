/*
 * Forwards a check change on row 3 to the input manager's applyRowState with action "DISABLE" and
 * a 1, passing bypassChecks and the row views, and stores the returned value in variant.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class OpAmpSwitchCheckedListenerDisable3 implements CompoundButton.OnCheckedChangeListener {

    final OpAmpCalculatorFragment owner;

    OpAmpSwitchCheckedListenerDisable3(final OpAmpCalculatorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        owner.variant = owner.inputManager.applyRowState(owner.activity, checked, 3, "DISABLE", 1, owner.variant, owner.bypassChecks, owner.inputFields, owner.inputLayouts, owner.unitSpinners, owner.inputRows);
    }
}
