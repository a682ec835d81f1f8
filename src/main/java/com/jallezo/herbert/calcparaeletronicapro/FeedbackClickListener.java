/*
 * On click, shows the rate dialog through the settings fragment's helper, which that fragment
 * creates in onCreateView.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    FeedbackClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.showRateDialog();
    }
}
