/*
 * Same as the field 0 listener but passes index 1 to valueParser.toggleFields with mode "DISABLE",
 * feeding in and storing back owner.variant so both check boxes share one running variant.
 */
package app.calc.ui;

import android.widget.CompoundButton;

class InductorDisableCheck1Listener
        implements CompoundButton.OnCheckedChangeListener {

         final InductorFragment owner;

         InductorDisableCheck1Listener(InductorFragment ownerSis) {owner=ownerSis;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

            owner.variant = owner.valueParser.toggleFields(owner.activity,
                    isChecked,1,
                    "DISABLE",
                    1,owner.variant,
                    owner.subCheckBoxes,
                    owner.inputEditTexts,
                    owner.inputLayouts,
                    owner.inputSpinners,
                    owner.spinnerLayouts);
    }



}
