/*
 * Reformats result 0 of the calculator fragment whenever the attached spinner's selection changes.
 * It passes the stored value, the unit spinner and the text view at index 0 to formatValue, with 1
 * as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListenerOption0 implements AdapterView.OnItemSelectedListener {

    final CalculatorFragment owner;

    ItemSelectedListenerOption0(final CalculatorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        owner.formatter.formatValue(1, owner.resultValues[0], owner.resultUnits[0], owner.resultTexts[0]);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // EMPTY
    }
}
