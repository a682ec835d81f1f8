/*
 * Counterpart of OpAmpFilterSelectListener: the new position becomes configureCircuit's second
 * argument and typeSpinners[0]'s current selection the first, so a change on either side
 * reconfigures with both values.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class OpAmpGainSelectListener implements AdapterView.OnItemSelectedListener {
    final FilterCalcFragment fragment;

    OpAmpGainSelectListener(FilterCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.configureCircuit(fragment.typeSpinners[0].getSelectedItemPosition(), position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
