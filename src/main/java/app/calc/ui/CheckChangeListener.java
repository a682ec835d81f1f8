package app.calc.ui;

import android.widget.CompoundButton;

/**
 * Lets the capacitor screen's helper restyle the row and recompute subCheckMode from the new
 * checked state.
 */
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CapacitorFragment owner;

    /** @param owner calculator fragment. */
    CheckChangeListener(CapacitorFragment owner) {
        this.owner = owner;
    }

    /** @param buttonView not used. @param isChecked new checked state. */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Estilo dinâmico:
        owner.subCheckMode = owner.inputHelper.applyRowState(owner.activity,
                isChecked, 2, "DISABLE", 1, owner.subCheckMode, owner.subCheckBoxes,
                owner.valueInputs, owner.inputLayouts, owner.unitSpinners, owner.inputRows);
    }
}
