/*
 * On click, asks FragmentNavigator to show the screen registered under the
 * fragment_config_language tag for the activity hosting the settings fragment.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.navigation.FragmentNavigator;

class LanguageClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    LanguageClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentNavigator.showFragment(fragment.getActivity(), "fragment_config_language");
    }
}
