/*
 * Keeps the loading and offline UI in step with navigation. Both at page start and on every
 * link-driven navigation, it checks connectivity through the fragment. When offline it shows the
 * offline view and stops loading; otherwise it fades the progress bar in and hides the no-internet
 * layout.
 */
package com.jallezo.herbert.calcparaeletronicapro.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallezo.herbert.utils.ViewAnimations;

/**
 * A WebPage client sub-class.
 */
class WebPageClient extends WebViewClient {
    final WebViewFragment fragment;
    /**
     * The fragment's root view, which showOfflineView searches for the retry button.
     */
    final View view;

    /**
     * Constructor of the custom WebPageClient.
     *
     * @param fragment : WebViewFragment containing the WebView.
     * @param view     : View of the fragment.
     */
    WebPageClient(final WebViewFragment fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
        if (!this.fragment.isOnline(fragment.getContext())) {
            fragment.showOfflineView(this.view);
        } else {
            ViewAnimations.fadeIn(fragment.progressBar);
            if (fragment.noInternetView.getVisibility() == View.VISIBLE) {
                fragment.noInternetView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!fragment.isOnline(fragment.getContext())) {
            fragment.showOfflineView(this.view);
        } else {
            ViewAnimations.fadeIn(fragment.progressBar);
            if (fragment.noInternetView.getVisibility() == View.VISIBLE) {
                fragment.noInternetView.setVisibility(View.GONE);
            }
        }
        // Returning false lets the WebView load the URL itself, even after the offline view was
        // shown.
        return false;
    }
}
