/*
 * Relays a checkbox change in InductorFragment to toggleInputRows with the row arrays and the
 * arguments 2, "DISABLE" and 1, then stores the returned value back into variant.
 */
package app.calc.ui;

import android.widget.CompoundButton;

final class ToggleDisableListenerOne implements CompoundButton.OnCheckedChangeListener {
    final InductorFragment owner;

    ToggleDisableListenerOne(InductorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        owner.variant = owner.valueParser.toggleInputRows(owner.activity, b, 2, "DISABLE", 1,
                owner.variant, owner.subCheckBoxes, owner.inputEditTexts, owner.inputLayouts, owner.inputSpinners,
                owner.spinnerLayouts);
    }
}
