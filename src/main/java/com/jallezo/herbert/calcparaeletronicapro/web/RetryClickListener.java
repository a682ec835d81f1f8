package com.jallezo.herbert.calcparaeletronicapro.web;

import android.view.View;

/**
 * Loads the current URL again after a connection failure.
 */
class RetryClickListener implements View.OnClickListener {
    final WebViewFragment fragment;

    RetryClickListener(final WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This reloads the URL built in onCreateView, not the page the user last navigated to.
        fragment.webView.loadUrl(fragment.currentUrl);
    }
}
