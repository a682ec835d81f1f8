/*
 * On click, navigates the main fragment's activity to the screen registered under the
 * fragment_safety tag in FragmentNavigator.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.navigation.FragmentNavigator;

class SafetyClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    SafetyClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentNavigator.showFragment(aboutFragment.activity, "fragment_safety");
    }
}
