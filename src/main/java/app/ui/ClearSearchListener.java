/*
 * Makes the search button also act as a clear button: an empty search bar gets a hint toast, and
 * otherwise the bar is emptied.
 */
package app.ui;

import android.view.View;

import com.jallezo.herbert.calcparaeletronicapro.R;

import java.util.Locale;

/**
 * Listener implementation for the Clear search button.
 */
class ClearSearchListener implements View.OnClickListener {

    final ToolsMenuFragment fragment;

    @Override
    public void onClick(View v) {
        // Only emptiness matters here; lowercasing cannot turn an empty string into a non-empty
        // one.
        if (fragment.searchBar.getText().toString().toLowerCase(Locale.getDefault()).length() == 0) {
            fragment.messageHelper.showCustomToast(fragment.getString(R.string.message_search));

        } else {
            // Clearing the text fires SearchTextWatcher, which restores the full list and the
            // search icon.
            fragment.searchBar.setText("");
        }
    }

    ClearSearchListener(ToolsMenuFragment toolsMenufragment) {
        super();
        fragment = toolsMenufragment;
    }
}
