/*
 * Forwards a check change on row 3 to the input helper's applyRowState with action "DISABLE" and a
 * 1, passing the owner's row views, and stores the returned index in configIndex.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class FilterSwitchCheckedListenerDisable3 implements CompoundButton.OnCheckedChangeListener {

    final FilterCalcFragment owner;

    FilterSwitchCheckedListenerDisable3(final FilterCalcFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        owner.configIndex = owner.inputHelper.applyRowState(owner.getActivity(), checked, 3, "DISABLE", 1, owner.configIndex, owner.checkBoxes, owner.inputFields, owner.inputLayouts, owner.inputUnitSpinners, owner.inputRows);
    }
}
