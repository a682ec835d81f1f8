/*
 * On each switch toggle, the capacitor input helper applies the "DISABLE" row state at index 1.
 * The returned subCheckMode is stored back on the fragment, so the next toggle starts from it.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class SwitchCheckedListenerEnable1 implements CompoundButton.OnCheckedChangeListener {

    final CapacitorFragment owner;

    SwitchCheckedListenerEnable1(final CapacitorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        owner.subCheckMode = owner.inputHelper.applyRowState(owner.activity, checked, 1, "DISABLE", 1, owner.subCheckMode, owner.subCheckBoxes, owner.valueInputs, owner.inputLayouts, owner.unitSpinners, owner.inputRows);
    }
}
