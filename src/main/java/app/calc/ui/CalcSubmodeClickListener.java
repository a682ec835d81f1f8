/*
 * On click, maps the inductor fragment's calculation mode name to a type number, then runs the
 * calculation that matches that number.
 */
package app.calc.ui;

import android.view.View;

class CalcSubmodeClickListener implements View.OnClickListener {

    final InductorFragment owner;

    CalcSubmodeClickListener(final InductorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // The value -1 is kept for any name that matches no case, so the second switch falls to
        // default and no calculation runs.
        int type = -1;
        // calculationMode must be non-null, because a switch on a String throws
        // NullPointerException on null.
        switch (owner.calculationMode) {
            case "ColorCode":
                type = 0;
                break;
            case "StandardValues":
                type = 1;
                break;
            case "Series":
                type = 2;
                break;
            case "Parallel":
                type = 3;
                break;
            case "Reactance":
                type = 4;
                break;
            case "Resonance":
                type = 5;
                break;
            default:
                break;
        }

        // Types 2 and 3 share the series/parallel routine, which is passed 0 for series and 1 for
        // parallel.
        switch (type) {
            case 0:
                owner.calculateColorCode();
                break;
            case 1:
                owner.calculateStandardValue();
                break;
            case 2:
                owner.calculateSeriesParallel(0);
                break;
            case 3:
                owner.calculateSeriesParallel(1);
                break;
            case 4:
                owner.calculateReactance();
                break;
            case 5:
                owner.calculateResonance();
                break;
            default:
                break;
        }
    }
}
