/*
 * On click, asks FragmentNavigator to show the screen registered under the fragment_privacy_policy
 * tag for the activity hosting the settings fragment.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.navigation.FragmentNavigator;

class PrivacyClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    PrivacyClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentNavigator.showFragment(fragment.getActivity(), "fragment_privacy_policy");
    }
}
