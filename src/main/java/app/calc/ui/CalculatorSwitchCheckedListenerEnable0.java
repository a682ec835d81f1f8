/*
 * Forwards a check change on row 0 to the calculator's updateState with action "ENABLE" and a 1,
 * passing the owner's row views, and stores the returned mode back in selectedMode.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class CalculatorSwitchCheckedListenerEnable0 implements CompoundButton.OnCheckedChangeListener {

    final CalculatorFragment owner;

    CalculatorSwitchCheckedListenerEnable0(final CalculatorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        owner.selectedMode = owner.calculator.updateState(owner.activity, checked, 0, "ENABLE", 1, owner.selectedMode, owner.checkBoxes, owner.inputFields, owner.inputLayouts, owner.unitSpinners, owner.unitLayouts);
    }
}
