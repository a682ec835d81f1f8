/*
 * Runs the resistor calculation that matches the fragment's current mode name when the calculate
 * button is clicked.
 */
package app.calc.ui;

import android.view.View;

class CalcModeClickListener implements View.OnClickListener {

    final ResistorCalcFragment owner;

    CalcModeClickListener(final ResistorCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // Names are matched exactly and case-sensitively, and an unknown name does nothing.
        // modeName must be non-null, because a switch on a String throws NullPointerException on
        // null. Series and Parallel share one routine, which is passed 0 or 1 to tell them apart.
        switch (owner.modeName) {
            case "ColorCode":
                owner.calculateColorCode();
                break;
            case "ByValue":
                owner.calculateByValue();
                break;
            case "SMD":
                owner.calculateSmd();
                break;
            case "Series":
                owner.calculateSeriesParallel(0);
                break;
            case "Parallel":
                owner.calculateSeriesParallel(1);
                break;
            case "VoltageDivider":
                owner.calculateVoltageDivider();
                break;
            case "CurrentDivider":
                owner.calculateCurrentDivider();
                break;
            default:
                break;
        }
    }
}
