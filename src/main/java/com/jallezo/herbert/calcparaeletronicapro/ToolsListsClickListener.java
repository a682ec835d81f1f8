/*
 * Click handler that opens the lists menu by passing the fragment's activity and the tag
 * "fragment_tools_menu_lists" to FragmentNavigator.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.navigation.FragmentNavigator;

class ToolsListsClickListener implements View.OnClickListener {
    final MainFragment fragment;

    ToolsListsClickListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        FragmentNavigator.showFragment(fragment.activity, "fragment_tools_menu_lists");
    }
}
