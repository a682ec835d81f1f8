/*
 * Steps SafetyFragment back one page from its current index; on the first page the fragment leaves
 * the page unchanged.
 */
package app.ui;

import android.view.View;

/**
 * Listener implementation for the previous page button.
 */
class PreviousPageListener implements View.OnClickListener {

    final SafetyFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.loadPreviousPage(fragment.currentPage);
    }

    PreviousPageListener(SafetyFragment safetyFragment) {
        super();
        fragment = safetyFragment;
    }
}
