/*
 * Runs a find-in-page on the fragment's web view with the search field's text and then hides the
 * keyboard; results arrive through FindResultListener.
 */
package app.reference.webview;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final SearchWebFragment fragment;

    SearchClickListener(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.webView.findAllAsync(fragment.searchField.getText().toString());
        fragment.themeHelper.hideKeyboard();
    }

}
