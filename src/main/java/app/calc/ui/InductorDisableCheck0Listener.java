/*
 * Reacts to the check box for field 0 of the inductor fragment by calling valueParser.toggleFields
 * with the new checked state, mode "DISABLE", the current variant and all input widget arrays. The
 * returned value replaces owner.variant.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class InductorDisableCheck0Listener
        implements CompoundButton.OnCheckedChangeListener {

       final InductorFragment owner;

       InductorDisableCheck0Listener(InductorFragment ownerSis) {owner=ownerSis;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

        // Storing the result is required: the next toggle of either check box reads owner.variant
        // as its starting point.
        owner.variant = owner.valueParser.toggleFields(owner.activity,
                                            isChecked,0,
                                            "DISABLE",
                                            1,owner.variant,
                                            owner.subCheckBoxes,
                                            owner.inputEditTexts,
                                            owner.inputLayouts,
                                            owner.inputSpinners,
                                            owner.spinnerLayouts);
    }



}
