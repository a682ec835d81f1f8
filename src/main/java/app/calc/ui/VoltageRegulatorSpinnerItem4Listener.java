package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Formats output 4 using spinner 1; output and spinner indices differ here.
 */
class VoltageRegulatorSpinnerItem4Listener
        implements AdapterView.OnItemSelectedListener{
    final VoltageRegulatorFragment owner;

    VoltageRegulatorSpinnerItem4Listener(VoltageRegulatorFragment ownerSis) {owner =ownerSis; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Output 4 pairs with spinner 1 and value view 4; keep these together when editing.
        owner.valueFormatter.formatResult(1,
                owner.outputValues[4], owner.resultSpinners[1], owner.resultValues[4]);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
