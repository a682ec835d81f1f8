/*
 * Reformats the fourth result of the owning fragment whenever its unit spinner selection changes.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

class UnitSelectionListener implements AdapterView.OnItemSelectedListener {
    final ZenerFragment owner;

    /** @param owner calculator fragment. */
    UnitSelectionListener(ZenerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        // Show prefix w/ unit:
        owner.resultFormatter.showPrefixUnit(1, owner.outputValues[3], owner.resultSpinners[3], owner.resultValues[3]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
