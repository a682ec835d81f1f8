/*
 * On any item selection, passes value_out[3], resultUnitSpinners[0] and textView_values[3] to
 * unitFormat.showPrefixUnit with 1 first; spinner index runs three below the value index.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class VoltageRegulatorSpinnerItem3Listener
        implements AdapterView.OnItemSelectedListener{
    final VoltageRegulatorFragment owner;

    VoltageRegulatorSpinnerItem3Listener(VoltageRegulatorFragment ownerSis) {owner =ownerSis; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.unitFormat.showPrefixUnit(1,
                owner.value_out[3], owner.resultUnitSpinners[0], owner.textView_values[3]);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
