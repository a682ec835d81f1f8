/*
 * On click, asks FragmentNavigator to show the screen registered under the fragment_change_log
 * tag, using the activity that currently hosts the settings fragment.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.navigation.FragmentNavigator;

class ChangeLogClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    ChangeLogClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentNavigator.showFragment(fragment.getActivity(), "fragment_change_log");
    }
}
