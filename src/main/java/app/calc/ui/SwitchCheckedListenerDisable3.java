/*
 * On each switch toggle, the op-amp input manager applies the "DISABLE" row state at index 1. The
 * returned variant is stored back on the fragment, so the next toggle starts from it.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class SwitchCheckedListenerDisable3 implements CompoundButton.OnCheckedChangeListener {

    final OpAmpCalculatorFragment owner;

    SwitchCheckedListenerDisable3(final OpAmpCalculatorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        owner.variant = owner.inputManager.applyRowState(owner.activity, checked, 1, "DISABLE", 1, owner.variant, owner.bypassChecks, owner.inputFields, owner.inputLayouts, owner.unitSpinners, owner.inputRows);
    }
}
