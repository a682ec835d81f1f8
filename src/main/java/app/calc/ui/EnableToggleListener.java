/*
 * Reacts to the first input checkbox of Ic555CalculatorFragment. It passes the checked state, the
 * "DISABLE" action, row 1, the fragment's current solve mode and the second input row's views to
 * the fragment's input helper, then stores the returned solve mode back on the fragment.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class EnableToggleListener implements CompoundButton.OnCheckedChangeListener {

    final Ic555CalculatorFragment owner;

    EnableToggleListener(Ic555CalculatorFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        owner.solveMode = owner.inputHelper.applySingleRowState(
                owner.activity,
                isChecked,
                "DISABLE",
                1,
                owner.solveMode,
                owner.inputCheckBoxes[0],
                owner.inputEditTexts[1],
                owner.inputLayouts[1],
                owner.inputUnitSpinners[1],
                owner.inputSubLayouts[0]
        );
    }
}
