/*
 * On click, opens the address held in the default_url_website string resource through the settings
 * fragment's helper.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class WebsiteClickListener implements View.OnClickListener {

    final ConfigListFragment fragment;

    WebsiteClickListener(ConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settings.openUrl(fragment.getString(R.string.default_url_website));
    }
}
