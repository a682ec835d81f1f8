/*
 * On any item selection, forwards value_out[4], resultUnitSpinners[1] and textView_values[4] to
 * unitFormat.showPrefixUnit with a leading 1; the spinner index sits three below the value index.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class VoltageRegulatorSpinnerItem4Listener
        implements AdapterView.OnItemSelectedListener{
    final VoltageRegulatorFragment owner;

    VoltageRegulatorSpinnerItem4Listener(VoltageRegulatorFragment ownerSis) {owner =ownerSis; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.unitFormat.showPrefixUnit(1,
                owner.value_out[4], owner.resultUnitSpinners[1], owner.textView_values[4]);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
