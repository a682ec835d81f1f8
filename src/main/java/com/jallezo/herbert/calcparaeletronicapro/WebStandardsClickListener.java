/*
 * On click, navigates the main fragment's activity to the screen registered under the
 * fragment_web_standards tag in FragmentNavigator.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.navigation.FragmentNavigator;

class WebStandardsClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    WebStandardsClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentNavigator.showFragment(aboutFragment.activity, "fragment_web_standards");
    }
}
