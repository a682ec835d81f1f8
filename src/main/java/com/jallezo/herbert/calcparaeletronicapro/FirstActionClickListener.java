/*
 * On click, calls MainFragment's static toggleSafety with that fragment's own safetyToggle and
 * safetyText, the same call SecondActionClickListener makes.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    FirstActionClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        MainFragment.toggleSafety(aboutFragment,
                aboutFragment.safetyToggle,
                aboutFragment.safetyText);
    }
}
