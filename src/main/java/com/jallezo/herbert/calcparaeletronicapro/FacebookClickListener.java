package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

/**
 * Holds the fragment only so that the click can reach its helper.
 */
class FacebookClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    FacebookClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        // Opens the page in the Facebook app when installed, else in the browser.
        aboutFragment.helper.openUrl(aboutFragment.helper.getFacebookUrl());
    }
}
