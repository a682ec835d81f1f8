/*
 * Handles taps on the version row with three outcomes: it opens the store when an earlier check
 * found an update, otherwise it starts a fetch and schedules the result check five seconds later,
 * or it shows a no-internet toast when offline.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.os.Handler;
import android.view.View;

class VersionClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    VersionClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.updateRequired) {
            fragment.settings.openStoreListing(true);
        } else if (fragment.settings.isNetworkAvailable()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.new VersionFetchTask().execute(fragment.getString(R.string.default_url_versionName));
            (new Handler()).postDelayed(new VersionUpdateRunnable(this), 5000);
        } else {
            fragment.settings.showErrorToast(fragment.getString(R.string.message_no_internet));
        }
    }
}
