/*
 * Redisplays the fragment's first result through its unit converter whenever an item is selected
 * in a spinner this listener is attached to.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class FirstResultSelectedListener implements AdapterView.OnItemSelectedListener {
    final Ic555CalculatorFragment fragment;

    FirstResultSelectedListener(Ic555CalculatorFragment f) {
        fragment = f;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The arrays are read when the selection fires, so all three must already be filled by
        // then.
        fragment.unitConverter.showPrefixUnit(1, fragment.resultValues[0],
                fragment.resultUnitSpinners[0], fragment.resultValueViews[0]);
    }

    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }

}
