/*
 * Shows more optional resistor fields as the spinner position rises. Position 1 shows the first
 * view, 2 the first two, and 3 all three; any other position hides all three. The shared last
 * statement hides the third view for every position except 3.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ResistorVisibilitySpinnerListener implements AdapterView.OnItemSelectedListener
{
    final ResistorCalcFragment owner;

    // field that goes visible in mode 1
    final View firstView;

    // field that goes visible in mode 2
    final View secondView;

    // field that goes visible in mode 3
    final View thirdView;

    ResistorVisibilitySpinnerListener(ResistorCalcFragment owner, View firstView, View secondView, View thirdView)
    {
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        if(position != 1)
        {
            if(position == 2)
            {
                this.firstView.setVisibility(View.VISIBLE);
                this.secondView.setVisibility(View.VISIBLE);
            }
            else
            {
                if(position == 3)
                {
                    this.firstView.setVisibility(View.VISIBLE);
                    this.secondView.setVisibility(View.VISIBLE);
                    this.thirdView.setVisibility(View.VISIBLE);
                    // Returning here keeps the final statement from hiding the third view again.
                    return;
                }

                // Position 0, or any value other than 1 to 3, lands here and, together with the
                // last line, hides all three views.
                this.firstView.setVisibility(View.GONE);
                this.secondView.setVisibility(View.GONE);
            }
        }
        else
        {
            this.firstView.setVisibility(View.VISIBLE);
            this.secondView.setVisibility(View.GONE);
        }

        this.thirdView.setVisibility(View.GONE);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
