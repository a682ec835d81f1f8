/*
 * Reformats result 1 of the calculator fragment whenever the attached spinner's selection changes.
 * It passes the stored value, the unit spinner and the text view at index 1 to formatResult, with
 * 1 as the first argument.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListenerOption1 implements AdapterView.OnItemSelectedListener {

    final CalculatorFragment owner;

    ItemSelectedListenerOption1(final CalculatorFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        owner.formatter.formatResult(1, owner.resultValues[1], owner.resultUnits[1], owner.resultTexts[1]);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // EMPTY
    }
}
