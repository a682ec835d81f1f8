/*
 * Reloads the fragment's current page into its WebView when the refresh button is tapped.
 */
package com.jallezo.herbert.calcparaeletronicapro.web;

import android.view.View;

/**
 * Reloads the current URL when it is not empty.
 */
class ReloadClickListener implements View.OnClickListener {
    final WebViewFragment fragment;

    ReloadClickListener(final WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An empty URL is skipped; a null one would throw here.
        if (!fragment.currentUrl.isEmpty()) {
            fragment.webView.loadUrl(fragment.currentUrl);
        }
    }
}
