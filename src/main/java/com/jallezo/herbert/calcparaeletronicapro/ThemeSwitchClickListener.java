/*
 * On click, passes the switch's already toggled checked state and the switch itself to the
 * settings fragment's restart dialog.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class ThemeSwitchClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    ThemeSwitchClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.showRestartDialog(fragment.themeSwitch.isChecked(), fragment.themeSwitch);
    }
}
