/*
 * On click, opens the icon credits site through the settings fragment's helper, created in that
 * fragment's onCreateView.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class Icons8CreditsClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    Icons8CreditsClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.openUrl("https://icons8.com");
    }
}
