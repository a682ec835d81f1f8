/*
 * Forwards a check change on row 0 to applyRowState with action "ENABLE". Unlike the row 1 to 3
 * listeners, it reads and writes extraIndex, not configIndex.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class FilterSwitchCheckedListenerEnable0 implements CompoundButton.OnCheckedChangeListener {

    final FilterCalcFragment owner;

    FilterSwitchCheckedListenerEnable0(final FilterCalcFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        owner.extraIndex = owner.inputHelper.applyRowState(owner.getActivity(), checked, 0, "ENABLE", 1, owner.extraIndex, owner.checkBoxes, owner.inputFields, owner.inputLayouts, owner.inputUnitSpinners, owner.inputRows);
    }
}
