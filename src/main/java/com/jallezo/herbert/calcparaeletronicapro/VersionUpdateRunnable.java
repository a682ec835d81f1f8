package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class VersionUpdateRunnable implements Runnable {

    final VersionClickListener clickListener;

    VersionUpdateRunnable(VersionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        // Settings left within the five seconds: the fragment is detached and has nothing to update.
        if (clickListener.fragment.getContext() == null) return;
        // Build current version
        clickListener.fragment.currentVersion = clickListener.fragment.latestVersion + "-pro";
        // Any other version marks an update as required; a failed or slow fetch marks nothing.
        if ("3.1.7-pro".equals(clickListener.fragment.currentVersion)) {
            // No Update
            clickListener.fragment.versionLabel.setText(clickListener.fragment.getString(R.string.string_update_ok));
        } else if (clickListener.fragment.latestVersion == null) {
            clickListener.fragment.settings.showErrorToast(clickListener.fragment.getString(R.string.message_no_internet));
        } else {
            // Update
            clickListener.fragment.updateRequired = true;
            clickListener.fragment.versionLabel.setText(clickListener.fragment.getString(R.string.string_update_go));
        }
        clickListener.fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
