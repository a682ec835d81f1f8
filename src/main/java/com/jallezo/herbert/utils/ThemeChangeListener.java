/*
 * Saves the chosen dark-mode flag as a boolean under "key_theme_dark" in the "prefs" shared
 * preferences. It then relaunches the current activity with its own intent, so the activity is
 * recreated and can read the new flag, and closes the dialog.
 */
package com.jallezo.herbert.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

@SuppressWarnings("ALL")
class ThemeChangeListener implements View.OnClickListener {
    final ActivityHelper owner;
    final boolean darkMode;
    final Dialog dialog;

    ThemeChangeListener(ActivityHelper owner, boolean darkMode, Dialog dialog) {
        this.owner = owner;
        this.darkMode = darkMode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = owner.context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        editor.putBoolean("key_theme_dark", darkMode);
        // apply updates the in-memory preferences at once, so the relaunched activity sees the new
        // value even before the disk write finishes.
        editor.apply();
        final Intent intent = owner.activity.getIntent();
        // The original intent is captured before finish so the same screen is started again.
        owner.activity.finish();
        owner.activity.startActivity(intent);
        dialog.dismiss();
    }
}
