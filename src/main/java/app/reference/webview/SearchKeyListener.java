/*
 * Starts the same in-page search as the search button when Enter is pressed in the search field.
 */
package app.reference.webview;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {

    final SearchWebFragment fragment;

    SearchKeyListener(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled, so one Enter press searches once. Returning true consumes the
        // key, and every other key returns false and passes on.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            fragment.webView.findAllAsync(fragment.searchField.getText().toString());
            fragment.themeHelper.hideKeyboard();
            return true;
        }
        return false;
    }

}
