/*
 * Advances SafetyFragment one page by passing it its own current index, from which the fragment
 * works out and clamps the next index.
 */
package app.ui;

import android.view.View;

/**
 * Listener implementation for the next page button.
 */
class NextPageListener implements View.OnClickListener {

    final SafetyFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.loadNextPage(fragment.currentPage);
    }

    NextPageListener(SafetyFragment safetyFragment) {
        super();
        fragment = safetyFragment;
    }
}
