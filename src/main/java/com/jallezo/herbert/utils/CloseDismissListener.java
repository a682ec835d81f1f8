package com.jallezo.herbert.utils;

import android.app.Dialog;
import android.view.View;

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
        dialog.dismiss();
    }
}
