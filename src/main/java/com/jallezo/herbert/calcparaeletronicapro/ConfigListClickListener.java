package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.navigation.FragmentNavigator;

/**
 * On click, navigates the main fragment's activity to the settings list registered under
 * fragment_config_list, the same target ConfigListNavClickListener opens.
 */
class ConfigListClickListener implements View.OnClickListener {

    final MainFragment aboutFragment;

    ConfigListClickListener(MainFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentNavigator.showFragment(aboutFragment.activity, "fragment_config_list");
    }
}
