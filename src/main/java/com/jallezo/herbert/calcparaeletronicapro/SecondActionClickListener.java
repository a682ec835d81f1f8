/*
 * On click, calls MainFragment's static toggleSafety with that fragment's own safetyToggle and
 * safetyText, the same call FirstActionClickListener makes.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    SecondActionClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        MainFragment.toggleSafety(aboutFragment,
                aboutFragment.safetyToggle,
                aboutFragment.safetyText);
    }
}
