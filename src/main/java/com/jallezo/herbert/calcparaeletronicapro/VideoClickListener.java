/*
 * On click, shows the helper's already-pro dialog, as StatusClickListener does; the helper is
 * created in onCreateView.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class VideoClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    VideoClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.showAlreadyProDialog();
    }
}
