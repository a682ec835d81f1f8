/*
 * Runs the regulator calculation that matches the fragment's resistor_model string. The first
 * switch maps "78XX" and "79XX" to codes 0 and 1, which call solveFixedMode, and maps "LM317" and
 * "LM337" to codes 2 and 3, which call solveMode. Each pair shares one method and differs only in
 * its 0 or 1 argument.
 */
package app.calc.ui;

import android.view.View;

class ModeSelectionClickListener implements android.view.View.OnClickListener {

    final VoltageRegulatorFragment fragment;

    ModeSelectionClickListener(VoltageRegulatorFragment voltageregulatorfragment) {
        fragment = voltageregulatorfragment;
    }

    @Override
    public void onClick(View view) {
        byte byte0;
        // A switch on a null string throws NullPointerException; a string that matches no case
        // gets -1 and does nothing.
        switch (fragment.resistor_model) {
            case "78XX":
                byte0 = 0;
                break;

            case "79XX":
                byte0 = 1;
                break;

            case "LM317":
                byte0 = 2;
                break;

            case "LM337":
                byte0 = 3;
                break;

            default:
                byte0 = -1;
                break;
        }
        switch (byte0) {
            default:
                break;

            case 0:
                fragment.solveFixedMode(0);
                break;

            case 1:
                fragment.solveFixedMode(1);
                break;

            case 2:
                fragment.solveMode(0);
                break;

            case 3:
                fragment.solveMode(1);
                break;
        }
    }
}
