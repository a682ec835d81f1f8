/*
 * Reset button: clears inputs and results, then empties the message so a later share sends no
 * stale text.
 */
package app.calc.ui;

import android.view.View;

class CapacitorResetListener implements View.OnClickListener {
    final CapacitorFragment fragment;

    CapacitorResetListener(CapacitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearInputs();
        fragment.clearResults();
        fragment.message = "";
    }
}
