/*
 * Switches which of five input views and the fragment's first two checkboxes are shown for the
 * chosen resistor-calculator spinner position. Before the layout changes, at most one checked box
 * is cleared. Positions 0 to 4 each set all five views, while any other position leaves the layout
 * as it was.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ViewVisibilitySpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    final View firstView;
    final View secondView;
    final View thirdView;
    final View fourthView;
    final View fifthView;
    final ResistorCalcFragment fragment;

    ViewVisibilitySpinnerListener(ResistorCalcFragment resistorcalcfragment, View view, View view1, View view2, View view3, View view4) {
        fragment = resistorcalcfragment;
        firstView = view;
        secondView = view1;
        thirdView = view2;
        fourthView = view3;
        fifthView = view4;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // Only one box is cleared here: if box 0 was checked, box 1 keeps its state even if it is
        // also checked. setChecked notifies a box's change listener whenever its state changes.
        if (fragment.checkBoxes[0].isChecked()) {
            fragment.checkBoxes[0].setChecked(false);
        } else
        if (fragment.checkBoxes[1].isChecked())
            fragment.checkBoxes[1].setChecked(false);
        // Any position above 4 returns after the unchecking above, so the views stay as they were.
        switch (i) {
            default:
                return;

            // Position 0 hides only the first view and shows both checkboxes unchecked.
            case 0:
                firstView.setVisibility(View.GONE);
                secondView.setVisibility(View.VISIBLE);
                thirdView.setVisibility(View.VISIBLE);
                fourthView.setVisibility(View.VISIBLE);
                fifthView.setVisibility(View.VISIBLE);
                fragment.checkBoxes[0].setChecked(false);
                fragment.checkBoxes[0].setVisibility(View.VISIBLE);
                fragment.checkBoxes[1].setChecked(false);
                fragment.checkBoxes[1].setVisibility(View.VISIBLE);
                return;

            // Positions 1 and 2 share one layout that hides the second and third views, unchecks
            // both boxes and leaves their visibility unchanged.
            case 1:
            case 2:
                firstView.setVisibility(View.VISIBLE);
                secondView.setVisibility(View.GONE);
                thirdView.setVisibility(View.GONE);
                fourthView.setVisibility(View.VISIBLE);
                fifthView.setVisibility(View.VISIBLE);
                fragment.checkBoxes[0].setChecked(false);
                fragment.checkBoxes[1].setChecked(false);
                return;

            // Position 3 hides the second and fourth views and checks box 1; box 0 keeps whatever
            // state the clearing above left it in.
            case 3:
                firstView.setVisibility(View.VISIBLE);
                secondView.setVisibility(View.GONE);
                thirdView.setVisibility(View.VISIBLE);
                fourthView.setVisibility(View.GONE);
                fifthView.setVisibility(View.VISIBLE);
                fragment.checkBoxes[1].setChecked(true);
                fragment.checkBoxes[1].setVisibility(View.VISIBLE);
                return;

            // Position 4 breaks to the code after the switch, which shows views 1, 2 and 4, hides
            // views 3 and 5, and checks box 0.
            case 4:
                break;
        }
        firstView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.VISIBLE);
        thirdView.setVisibility(View.GONE);
        fourthView.setVisibility(View.VISIBLE);
        fifthView.setVisibility(View.GONE);
        fragment.checkBoxes[0].setChecked(true);
        fragment.checkBoxes[0].setVisibility(View.VISIBLE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
