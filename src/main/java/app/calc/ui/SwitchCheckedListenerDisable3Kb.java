package app.calc.ui;

import android.widget.CompoundButton;

class SwitchCheckedListenerDisable3Kb implements CompoundButton.OnCheckedChangeListener {

    final FilterCalcFragment owner;

    SwitchCheckedListenerDisable3Kb(final FilterCalcFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        owner.configIndex = owner.inputHelper.applyRowState(owner.getActivity(), checked, 3, "DISABLE", 1, owner.configIndex, owner.checkBoxes, owner.inputFields, owner.inputLayouts, owner.inputUnitSpinners, owner.inputRows);
    }
}
