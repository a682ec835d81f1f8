/*
 * On click, shows the rate dialog through the main fragment's helper, the same action
 * SupportClickListener performs.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class ContactClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    ContactClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        aboutFragment.helper.showRateDialog();
    }
}
