package app.calc.ui;

import android.widget.CompoundButton;

/**
 * Passes the checkbox state to the helper that turns the second optional input row on or off.
 */
class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {

    final Ic555CalculatorFragment fragment;

    /**
     * Applies the checked state to the second input row and updates the solve mode.
     */
    CheckBoxListener(Ic555CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

        // Checkbox slot 1 goes with input slot 2 and sub-layout 1; the helper returns the new
        // solve mode, which replaces the old one.
        fragment.solveMode = fragment.inputHelper.applySingleRowState(fragment.activity, checked, "DISABLE", 1, fragment.solveMode,
                fragment.inputCheckBoxes[1], fragment.inputEditTexts[2], fragment.inputLayouts[2], fragment.inputUnitSpinners[2], fragment.inputSubLayouts[1]);

    }
}
