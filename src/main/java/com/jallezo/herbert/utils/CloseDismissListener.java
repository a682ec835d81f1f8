package com.jallezo.herbert.utils;

import android.app.Dialog;
import android.view.View;

import com.jallezo.herbert.helper.HelperRateApp;

@SuppressWarnings("ALL")
class CloseDismissListener implements View.OnClickListener {
    final ActivityHelper owner;
    final Dialog dialog;

    CloseDismissListener(ActivityHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Not now: the launch count and install date start again from the ask-later date.
        HelperRateApp rateApp = new HelperRateApp();
        rateApp.clearSharedPreferences(owner.activity);
        rateApp.storeAskLaterDate(owner.activity);
        dialog.dismiss();
    }
}
