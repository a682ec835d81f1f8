/*
 * Moves a SearchWebFragment through an ordered array of raw page resources when the bottom
 * navigation's next or previous item is chosen. Each step changes the fragment's shared position
 * index and rebuilds its html from the current theme's CSS prefix plus the new page. It then
 * clears the search text, reloads the web view, drops old match highlights and pulses the view.
 */
package app.reference.webview;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ViewAnimations;

class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final SearchWebFragment fragment;
    /**
     * Raw resource ids in page order; fragment.position indexes into this array.
     */
    final int[] items;

    NavigationItemListener(SearchWebFragment fragment,
                           int[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuitem) {
        switch (menuitem.getItemId()) {

            case R.id.navigation_next:
                // On the last page the click is consumed and nothing changes; with 3 items,
                // position 2 stays 2.
                if (fragment.position < items.length - 1) {
                    fragment.position++;

                    // pick the CSS for the current theme
                    if (fragment.themeHelper.isDarkThemeEnabled()) {
                        fragment.html = fragment.darkCss;
                    } else {
                        fragment.html = fragment.lightCss;
                    }
                    // html is first set to the CSS string and then has the page appended, so each
                    // reload starts from a fresh prefix instead of growing.
                    fragment.html += fragment.readRawResource(items[fragment.position]);

                    fragment.searchField.setText("");
                    fragment.webView.loadDataWithBaseURL(
                            fragment.getString(R.string.html_raw_baseURL),
                            fragment.html, "text/html", "UTF-8", null);
                    // The search field was just emptied, so highlights from the previous page's
                    // search are removed.
                    fragment.webView.clearMatches();
                    ViewAnimations.pulse(fragment.webView);

                }
                return true;
            case R.id.navigation_previous:
                // On the first page, position 0, the click is consumed without a reload.
                if (fragment.position > 0) {
                    fragment.position--;

                    // pick the CSS for the current theme
                    if (fragment.themeHelper.isDarkThemeEnabled()) {
                        fragment.html = fragment.darkCss;
                    } else {
                        fragment.html = fragment.lightCss;
                    }
                    fragment.html += fragment.readRawResource(items[fragment.position]);

                    fragment.searchField.setText("");
                    fragment.webView.loadDataWithBaseURL(
                            fragment.getString(R.string.html_raw_baseURL),
                            fragment.html, "text/html", "UTF-8", null);
                    fragment.webView.clearMatches();
                    ViewAnimations.pulse(fragment.webView);

                }
                return true;
            default:
                // Any other menu id returns false, leaving the selection unhandled.
                return false;
        }
    }

}
