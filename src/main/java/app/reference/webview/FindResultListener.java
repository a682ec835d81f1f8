/*
 * Receives find-in-page results from a SearchWebFragment's web view and shows a toast through the
 * fragment's theme helper when counting finishes with zero matches.
 */
package app.reference.webview;

import android.webkit.WebView;

import com.jallezo.herbert.calcparaeletronicapro.R;

class FindResultListener implements WebView.FindListener {

    final SearchWebFragment fragment;

    FindResultListener(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        // Checking isDoneCounting keeps a zero count reported before counting ends from raising
        // the toast.
        if (isDoneCounting && numberOfMatches < 1) {
            fragment.themeHelper.showCustomToast(fragment.getString(R.string.message_no_results));
        }
    }

}
