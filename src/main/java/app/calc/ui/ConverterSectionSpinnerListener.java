/*
 * For positions 0 to 3, shows one of four input views to match the spinner's selection and hides
 * the other three. It then blanks the input field at the same position and clears the converter
 * results. The constructor's view order decides which position shows which view.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ConverterSectionSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final ConverterFragment owner;

    // field shown only in mode 0
    final View firstView;

    // field shown only in mode 1
    final View secondView;

    // field shown only in mode 2
    final View thirdView;

    // field shown only in mode 3
    final View fourthView;

    ConverterSectionSpinnerListener(ConverterFragment owner, View firstView, View secondView, View thirdView, View fourthView)
    {
        this.owner = owner;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Each branch sets all four visibilities, so no view from an earlier selection stays shown. A
     * position above 3 skips every branch and leaves visibility as it was.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        if(position != 0)
        {
            if(position != 1)
            {
                if(position != 2)
                {
                    if(position == 3)
                    {
                        this.firstView.setVisibility(View.GONE);
                        this.secondView.setVisibility(View.GONE);
                        this.thirdView.setVisibility(View.GONE);
                        this.fourthView.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    this.firstView.setVisibility(View.GONE);
                    this.secondView.setVisibility(View.GONE);
                    this.thirdView.setVisibility(View.VISIBLE);
                    this.fourthView.setVisibility(View.GONE);
                }
            }
            else
            {
                this.firstView.setVisibility(View.GONE);
                this.secondView.setVisibility(View.VISIBLE);
                this.thirdView.setVisibility(View.GONE);
                this.fourthView.setVisibility(View.GONE);
            }
        }
        else
        {
            this.firstView.setVisibility(View.VISIBLE);
            this.secondView.setVisibility(View.GONE);
            this.thirdView.setVisibility(View.GONE);
            this.fourthView.setVisibility(View.GONE);
        }

        // The position also indexes owner.inputEdits, so that array must line up with the spinner
        // entries. For example, picking position 2 shows the third view and clears inputEdits[2].
        this.owner.inputEdits[position].setText("");
        this.owner.clearResults();
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
