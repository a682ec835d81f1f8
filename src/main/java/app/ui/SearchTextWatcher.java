/*
 * Filters the tools menu as the user types. After each edit it rebuilds the fragment's
 * filteredItems from allItems using a case-insensitive substring match on each label, and updates
 * the results caption. It also swaps the search button icon between the search and close glyphs.
 * Finally it installs a fresh ToolAdapter and layout manager on the recycler view for the filtered
 * list.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ToolAdapter;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ListItem;
import com.jallezo.herbert.utils.ViewAnimations;

import java.util.Locale;

/**
 * Listener implementation for the TextWatcher.
 */
class SearchTextWatcher implements TextWatcher {

    final ToolsMenuFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        String currentString = fragment.searchBar.getText().toString().toLowerCase(Locale.getDefault());
        // Cleared first so that each edit filters from the full list, not from the previous
        // result.
        fragment.filteredItems.clear();

        // Empty text shows every item and puts the icon back to the search glyph.
        if (currentString.length() == 0) {
            //All
            fragment.filteredItems.addAll(fragment.allItems);
            fragment.resultsText.setText(fragment.getString(R.string.string_all_item));

            ViewAnimations.slideOut(fragment.searchButton);
            fragment.searchButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_search));
            ViewAnimations.slideIn(fragment.searchButton);

        } else {
            //Search
            if (currentString.length() == 1) {
                // The icon turns to close only when the first character is typed, so longer input
                // does not replay the animation; typing "re" animates once, at "r".
                ViewAnimations.slideOut(fragment.searchButton);
                fragment.searchButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_close));
                ViewAnimations.slideIn(fragment.searchButton);
            }

            fragment.resultsText.setText(fragment.getString(R.string.string_search_results));
            for (ListItem item : fragment.allItems) {
                // Both sides are lowercased with the default locale, so the label "Ohm" matches
                // the input "oh".
                if (item.getLabel().toLowerCase(Locale.getDefault()).contains(currentString)) {
                    fragment.filteredItems.add(item);
                }
            }
        }

        // A new adapter is built on each edit rather than notifying the old one; the fragment's
        // adapter field is replaced too.
        fragment.adapter = new ToolAdapter(fragment.getContext(), fragment.filteredItems);

        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    SearchTextWatcher(ToolsMenuFragment toolsMenufragment) {
        super();
        fragment = toolsMenufragment;
    }

}
