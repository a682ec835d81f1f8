package com.jallezo.herbert.calcparaeletronicapro.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jallezo.herbert.utils.ViewAnimations;

/**
 * A WebView Chrome Client.
 */
class ProgressChromeClient extends WebChromeClient {
    final WebViewFragment fragment;

    /**
     * A chrome client object.
     *
     * @param fragment : WebViewFragment containing the WebView.
     */
    ProgressChromeClient(final WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {

        fragment.progressBar.setProgress(progress);

        // Progress is reported from 0 to 100; only the final value hides the bar.
        if (progress == 100) {
            ViewAnimations.fadeOut(fragment.progressBar);
        }
    }
}
