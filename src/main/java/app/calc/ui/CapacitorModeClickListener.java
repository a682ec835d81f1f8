/*
 * Runs the capacitor calculation that matches the fragment's current mode string, first mapping
 * the name to a code and then the code to a method.
 */
package app.calc.ui;

import android.view.View;

class CapacitorModeClickListener implements View.OnClickListener {
    final CapacitorFragment fragment;

    CapacitorModeClickListener(CapacitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String mode = fragment.currentMode;
        // Stays -1 for an unknown mode, so no calculation runs; a null mode throws
        // NullPointerException at the string switch.
        int condition = -1;
        switch (mode) {
            case "Reactance":
                condition = 3;
                break;
            case "Series":
                condition = 1;
                break;
            case "Resonance":
                condition = 4;
                break;
            case "Parallel":
                condition = 2;
                break;
            case "StandardValues":
                condition = 0;
                break;
        }

        switch (condition) {
            case 0:
                fragment.calculateStandardValues();
                break;
            case 1:
                // Series and Parallel share calculateCombined and are told apart by its argument:
                // 0 for Series, 1 for Parallel.
                fragment.calculateCombined(0);
                break;
            case 2:
                fragment.calculateCombined(1);
                break;
            case 3:
                fragment.calculateParallelPair();
                break;
            case 4:
                fragment.calculateResonance();
                break;
        }
    }
}
