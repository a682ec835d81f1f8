/*
 * Hides the SearchWebFragment's bottom navigation and search bar when its web view scrolls down,
 * and shows them again when it scrolls up. Equal old and new positions change nothing.
 */
package app.reference.webview;

import com.jallezo.herbert.utils.ObservableWebView;

class ScrollChangeListener implements ObservableWebView.ScrollChangeCallback {

    final SearchWebFragment fragment;

    ScrollChangeListener(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int l, int scrollY, int oldl, int oldScrollY) {
        // A scrollY below oldScrollY means the content moved back toward the top.
        if (scrollY < oldScrollY) {
            fragment.animateNavigation(false);
            fragment.animateSearchBar(false);
        }
        if (scrollY > oldScrollY) {
            fragment.animateNavigation(true);
            fragment.animateSearchBar(true);
        }
    }

}
