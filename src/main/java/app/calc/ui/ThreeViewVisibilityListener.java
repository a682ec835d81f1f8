/*
 * Makes the number of stored views shown match the selected spinner position: position 1 shows the
 * first view, 2 the first two and 3 all three, while 0 or any position above 3 hides all three.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ThreeViewVisibilityListener implements android.widget.AdapterView.OnItemSelectedListener {

    final View firstView;
    final View secondView;
    final View thirdView;
    final InductorFragment fragment;

    ThreeViewVisibilityListener(InductorFragment inductorfragment, View view, View view1, View view2) {
        fragment = inductorfragment;
        firstView = view;
        secondView = view1;
        thirdView = view2;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // Example: position 2 shows the first two views and breaks, then the shared line after the
        // switch hides the third.
        switch (i) {
            default:
                firstView.setVisibility(View.GONE);
                secondView.setVisibility(View.GONE);
                break;
            case 1:
                firstView.setVisibility(View.VISIBLE);
                secondView.setVisibility(View.GONE);
                break;
            case 2:
                firstView.setVisibility(View.VISIBLE);
                secondView.setVisibility(View.VISIBLE);
                break;
            case 3:
                firstView.setVisibility(View.VISIBLE);
                secondView.setVisibility(View.VISIBLE);
                thirdView.setVisibility(View.VISIBLE);
                // Returning here skips the trailing GONE, which would hide the third view again.
                return;
        }
        // Reached by every case except 3, so the third view is shown only for position 3.
        thirdView.setVisibility(View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
