/*
 * Shows a count of views matching the selected position.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ThreeViewVisibilityListener2
        implements AdapterView.OnItemSelectedListener{
    final View firstView, secondView, thirdView;
     final CapacitorFragment owner;

     ThreeViewVisibilityListener2 (CapacitorFragment ownerSis,
                                          View first,  View second, View third){
        owner=ownerSis;
        firstView=first;
        secondView=second;
        thirdView=third;
    }

        @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // видимость полей ввода зависит от выбранной позиции
        if (position==1) {
            firstView.setVisibility(View.VISIBLE);
            secondView.setVisibility(View.GONE);
            thirdView.setVisibility(View.GONE);
        } else if (position==2){
            firstView.setVisibility(View.VISIBLE);
            secondView.setVisibility(View.VISIBLE);
            thirdView.setVisibility(View.GONE);
        } else if (position==3){
            firstView.setVisibility(View.VISIBLE);
            secondView.setVisibility(View.VISIBLE);
            thirdView.setVisibility(View.VISIBLE);

        } else {

            firstView.setVisibility(View.GONE);
            secondView.setVisibility(View.GONE);
            thirdView.setVisibility(View.GONE);
        }
    }
}
