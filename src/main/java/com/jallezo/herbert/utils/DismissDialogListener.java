/*
 * Click listener that closes the dialog it was built with and does nothing else.
 */
package com.jallezo.herbert.utils;

import android.app.Dialog;
import android.view.View;

@SuppressWarnings("ALL")
class DismissDialogListener implements View.OnClickListener {
    final ActivityHelper owner;
    final Dialog dialog;

    DismissDialogListener(ActivityHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
