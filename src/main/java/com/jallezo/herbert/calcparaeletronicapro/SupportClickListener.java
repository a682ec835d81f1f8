/*
 * On click, shows the rate dialog through the main fragment's helper, the same action
 * ContactClickListener performs.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class SupportClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    SupportClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        aboutFragment.helper.showRateDialog();
    }
}
