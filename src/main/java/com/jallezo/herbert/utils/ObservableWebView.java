/*
 * Forwards each scroll change to one optional callback, after the base WebView has handled it;
 * setOnScrollChangedCallback replaces the listener, and passing null turns forwarding off.
 */
package com.jallezo.herbert.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scroll changes to a callback.
 */
public class ObservableWebView extends WebView {

    private ScrollChangeCallback onScrollChangedCallback;

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no callback set, scrolling behaves as in a plain WebView.
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedCallback(ScrollChangeCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    public interface ScrollChangeCallback {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
