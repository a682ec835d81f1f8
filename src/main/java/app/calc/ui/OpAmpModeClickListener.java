/*
 * Picks the op-amp calculation from the fragment's circuit name: Inverting and NonInverting share
 * onCalculate, while Summing and Differential each have their own method.
 */
package app.calc.ui;

import android.view.View;

class OpAmpModeClickListener implements View.OnClickListener {
    final OpAmpCalculatorFragment fragment;

    OpAmpModeClickListener(OpAmpCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String string = fragment.circuitName;
        int condition;
        switch (string) {
            case "Differential":
                condition = 3;
                break;
            case "NonInverting":
                condition = 1;
                break;
            case "Summing":
                condition = 2;
                break;
            case "Inverting":
                condition = 0;
                break;
            default:
                // Any other name gives -1 and the click does nothing; a null name throws at the
                // string switch.
                condition = -1;
                break;
        }

        switch (condition) {
            case 0:
                // onCalculate takes 0 for Inverting and 1 for NonInverting, carried through the
                // condition code.
                fragment.onCalculate(0);
                break;
            case 1:
                fragment.onCalculate(1);
                break;
            case 2:
                fragment.calculateSumming();
                break;
            case 3:
                fragment.calculateDifferential();
                break;
        }
    }
}
