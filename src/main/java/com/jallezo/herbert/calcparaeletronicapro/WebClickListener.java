/*
 * Click handler for the web button. It reads the default_url_website string resource and has the
 * fragment's helper open that URL.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class WebClickListener implements View.OnClickListener {
    final MainFragment fragment;

    WebClickListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.helper.openUrl(fragment.getString(R.string.default_url_website));
    }
}
