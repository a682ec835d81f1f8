/*
 * On click, calls HelperRateApp.setOptOut for the owner's activity, opens the store listing
 * through ActivityHelper, then closes the dialog.
 */
package com.jallezo.herbert.utils;

import android.app.Dialog;
import android.view.View;

import com.jallezo.herbert.helper.HelperRateApp;

@SuppressWarnings("ALL")
class SetFlagDismissListener implements View.OnClickListener {
    final ActivityHelper owner;
    final Dialog dialog;

    SetFlagDismissListener(ActivityHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new HelperRateApp().setOptOut(owner.activity);
        owner.openStoreListing(true);
        dialog.dismiss();
    }
}
