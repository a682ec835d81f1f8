/*
 * Reshapes the resistor fragment's band display when the band-count spinner changes, then clears
 * any shown results. Position 0 shows the five-band background, the first divider, band button 2
 * and caption 2, and gives divider 1 a medium width. Position 1 shows the four-band background,
 * hides those three views, and gives divider 1 a wider width. Both positions write the same
 * multiplier and tolerance captions into caption views 3 and 4.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.R;

class BandCountSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ResistorCalcFragment owner;

    BandCountSpinnerListener(final ResistorCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        switch (position) {
            case 0:
                owner.bandLayouts[0].setBackgroundResource(R.drawable.bg_resistors_5_bands);
                owner.dividers[0].setVisibility(TextView.VISIBLE);
                // The width is set on the existing layout params object in place, so the divider
                // keeps every other param it had.
                owner.dividers[1].getLayoutParams().width = (int) owner.getResources().getDimension(R.dimen.spacing_mlarge);
                owner.bandButtons[2].setVisibility(TextView.VISIBLE);
                owner.captionViews[2].setVisibility(TextView.VISIBLE);
                owner.captionViews[3].setText(String.format("%s (%s) : ", owner.getString(R.string.string_Band), owner.getString(R.string.string_Multiplier)));
                owner.captionViews[4].setText(String.format("%s (%s) : ", owner.getString(R.string.string_Band), owner.getString(R.string.string_Tolerance)));
                break;
            case 1:
                owner.bandLayouts[0].setBackgroundResource(R.drawable.bg_resistors_4_bands);
                owner.dividers[0].setVisibility(TextView.GONE);
                owner.dividers[1].getLayoutParams().width = (int) owner.getResources().getDimension(R.dimen.spacing_xxxlarge);
                owner.bandButtons[2].setVisibility(TextView.GONE);
                owner.captionViews[2].setVisibility(TextView.GONE);
                owner.captionViews[3].setText(String.format("%s (%s) : ", owner.getString(R.string.string_Band), owner.getString(R.string.string_Multiplier)));
                owner.captionViews[4].setText(String.format("%s (%s) : ", owner.getString(R.string.string_Band), owner.getString(R.string.string_Tolerance)));
                break;
            // Any other position returns before clearResults, so the results on screen stay as
            // they were.
            default:
                return;
        }
        // Results worked out under the previous band count no longer match the visible bands, so
        // they are cleared after either switch.
        owner.clearResults();
    }

    /**
     * Nothing is done when the selection clears; the bands keep their last layout.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // EMPTY
    }
}
