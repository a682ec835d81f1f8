/*
 * Hands every download the WebView starts to another app through an ACTION_VIEW intent for its
 * URL. User agent, disposition, MIME type and length are ignored.
 */
package com.jallezo.herbert.calcparaeletronicapro.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download listener that opens the download URL with a VIEW intent.
 */
class DownloadHandler implements DownloadListener {
    final WebViewFragment fragment;

    DownloadHandler(final WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype,
                                long contentLength) {
        // Throws ActivityNotFoundException if no app can open the URL.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(url)));
    }
}
