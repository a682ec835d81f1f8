/*
 * Sends the capacitor fragment's current message through the input helper's share routine; after a
 * reset that text is empty.
 */
package app.calc.ui;

import android.view.View;

class CapacitorCalcListener implements View.OnClickListener {
    final CapacitorFragment fragment;

    CapacitorCalcListener(CapacitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.inputHelper.shareResults(fragment.activity, fragment.message);
    }
}
