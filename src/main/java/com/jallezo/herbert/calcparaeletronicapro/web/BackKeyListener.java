/*
 * Handles back presses on the fragment's WebView. On key-down it steps back through the page
 * history and consumes the event while history exists. Otherwise it stops any load and returns
 * false, so the fragment or activity handles back.
 */
package com.jallezo.herbert.calcparaeletronicapro.web;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Back key listener
 */
class BackKeyListener implements View.OnKeyListener {
    final WebViewFragment fragment;

    BackKeyListener(final WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The cast relies on this listener being set only on a WebView.
            WebView webView = (WebView) v;

            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    break;
            }
        }
        // An unconsumed back key-down also stops any page load in progress.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.webView.stopLoading();
        }
        return false;
    }
}
