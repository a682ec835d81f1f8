/*
 * On click, opens the vector artwork credits site through the settings fragment's helper, which is
 * created in that fragment's onCreateView.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class FreepikCreditsClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    FreepikCreditsClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.openUrl("https://www.freepik.com");
    }
}
