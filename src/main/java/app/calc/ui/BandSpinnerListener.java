/*
 * Reconfigures the resistor calculator when the band-count spinner changes: position 0 applies the
 * 4-band backgrounds, wider dividers and 4-band value list, and position 1 applies the 5-band
 * versions. It writes straight into the fragment's bandLayouts, dividers and valueSpinners arrays,
 * so those must be filled before any selection event fires.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.jallezo.herbert.calcparaeletronicapro.R;

/**
 * Listener for the number of resistor bands spinner.
 * Toggles between 4-band and 5-band resistor values and configurations.
 */

class BandSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Fragment driven by this listener; each case touches indexes 0 and 1 of bandLayouts and
     * dividers and index 1 of valueSpinners.
     */
    final ResistorCalcFragment resistorFragment;
    final ArrayAdapter fourBandAdapter;
    final ArrayAdapter fiveBandAdapter;

    BandSpinnerListener(ResistorCalcFragment resistorFragment, ArrayAdapter fourBandAdapter, ArrayAdapter fiveBandAdapter) {
        this.resistorFragment = resistorFragment;
        this.fourBandAdapter = fourBandAdapter;
        this.fiveBandAdapter = fiveBandAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position = 0 : 4 bands. = 1 : 5 bands
        switch (position) {
            case 0:
                resistorFragment.bandLayouts[0].setBackgroundResource(R.drawable.bg_resistors_4_bands);
                resistorFragment.bandLayouts[1].setBackgroundResource(R.drawable.bg_resistors_4_bands);
                resistorFragment.dividers[0].getLayoutParams().width = (int) resistorFragment.getResources().getDimension(R.dimen.spacing_xxlarge);
                resistorFragment.dividers[1].getLayoutParams().width = (int) resistorFragment.getResources().getDimension(R.dimen.spacing_xxlarge);
                // Swapping the adapter replaces the second value spinner's options, and
                // setSelection(1) then moves it to the second entry, so an earlier choice never
                // carries over between band counts.
                resistorFragment.valueSpinners[1].setAdapter(fourBandAdapter);
                resistorFragment.valueSpinners[1].setSelection(1);
                break;
            case 1:
                resistorFragment.bandLayouts[0].setBackgroundResource(R.drawable.bg_resistors_5_bands);
                resistorFragment.bandLayouts[1].setBackgroundResource(R.drawable.bg_resistors_5_bands);
                resistorFragment.dividers[0].getLayoutParams().width = (int) resistorFragment.getResources().getDimension(R.dimen.spacing_mxlarge);
                resistorFragment.dividers[1].getLayoutParams().width = (int) resistorFragment.getResources().getDimension(R.dimen.spacing_mxlarge);
                resistorFragment.valueSpinners[1].setAdapter(fiveBandAdapter);
                resistorFragment.valueSpinners[1].setSelection(1);
                break;
            default:
                // Any other position leaves the layout unchanged and skips clearResults.
                return;
        }
        // Reached from both cases, so every band switch discards the previous result.
        resistorFragment.clearResults();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
