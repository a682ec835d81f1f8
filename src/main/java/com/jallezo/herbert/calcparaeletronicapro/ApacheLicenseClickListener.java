/*
 * Opens the Apache License 2.0 page through the settings fragment's helper, which that fragment
 * creates in onCreateView before it attaches this listener.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class ApacheLicenseClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    ApacheLicenseClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.openUrl("http://www.apache.org/licenses/LICENSE-2.0");
    }
}
