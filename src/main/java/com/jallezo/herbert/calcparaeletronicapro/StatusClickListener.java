/*
 * On click, shows the helper's already-pro dialog; VideoClickListener shows the same dialog.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class StatusClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    StatusClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.showAlreadyProDialog();
    }
}
