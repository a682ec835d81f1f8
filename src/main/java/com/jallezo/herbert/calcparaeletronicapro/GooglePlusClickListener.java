/*
 * On click, opens a fixed profile address through the main fragment's helper openUrl; that helper
 * must exist before the click.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class GooglePlusClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    GooglePlusClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        aboutFragment.helper.openUrl("https://profile.example/developer");
    }
}
