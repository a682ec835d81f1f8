/*
 * Closes the theme dialog and resets the switch to match the stored theme instead of any change
 * the user made.
 */
package com.jallezo.herbert.utils;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

@SuppressWarnings("ALL")
class ThemeSwitchClickListener implements View.OnClickListener {
    final ActivityHelper owner;
    final SwitchCompat switchView;
    final Dialog dialog;

    ThemeSwitchClickListener(ActivityHelper owner, SwitchCompat switchView, Dialog dialog) {
        this.owner = owner;
        this.switchView = switchView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The switch is checked only when the stored string equals "true", and any other text
        // unchecks it; equals is called on the returned value, so it must not be null.
        if (owner.getPreferenceString("key_theme_dark").equals("true")) {
            switchView.setChecked(true);
        } else {
            switchView.setChecked(false);
        }
        dialog.dismiss();
    }
}
