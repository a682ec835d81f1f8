/*
 * Reconfigures the circuit when this spinner changes, passing the new position first and
 * typeSpinners[1]'s current selection second; for example, picking 2 while that spinner shows 1
 * calls configureCircuit(2, 1).
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OpAmpFilterSelectListener implements AdapterView.OnItemSelectedListener {
    final FilterCalcFragment fragment;

    OpAmpFilterSelectListener(FilterCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.configureCircuit(position, fragment.typeSpinners[1].getSelectedItemPosition());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
