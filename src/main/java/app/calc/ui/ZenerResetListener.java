/*
 * Reset for the Zener screen: calls restoreInputs, clears results and empties shareText so no old
 * result is shared.
 */
package app.calc.ui;

import android.view.View;

class ZenerResetListener implements View.OnClickListener {
    final ZenerFragment fragment;

    ZenerResetListener(ZenerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.restoreInputs();
        fragment.clearResults();
        fragment.shareText = "";
    }
}
