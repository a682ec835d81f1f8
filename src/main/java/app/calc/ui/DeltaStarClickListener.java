/*
 * Starts the delta-star calculation on click, but only while the fragment's circuitType equals
 * "DeltaStar"; any other type ignores the click.
 */
package app.calc.ui;

import android.view.View;

class DeltaStarClickListener implements android.view.View.OnClickListener {

    final DeltaStarFragment fragment;

    DeltaStarClickListener(DeltaStarFragment deltastarfragment) {
        fragment = deltastarfragment;
    }

    @Override
    public void onClick(View view) {
        String s = fragment.circuitType;
        // circuitType must be non-null here.
        if (s.equals("DeltaStar"))
            fragment.calculate();
    }
}
