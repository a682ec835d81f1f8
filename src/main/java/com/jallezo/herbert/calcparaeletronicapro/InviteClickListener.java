/*
 * On click, asks the settings fragment's helper to share the app; the helper is created in
 * onCreateView.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class InviteClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    InviteClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.shareApp();
    }
}
