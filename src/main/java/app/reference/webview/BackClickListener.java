/*
 * Handles the search bar's up button for a SearchWebFragment. It pops the fragment back stack when
 * it has entries and otherwise hands the press to the activity's back handling.
 */
package app.reference.webview;

import android.view.View;

import androidx.fragment.app.FragmentManager;

class BackClickListener implements View.OnClickListener {

    final SearchWebFragment fragment;

    BackClickListener(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = fragment.getFragmentManager();
        // A null manager makes the click do nothing.
        if (manager != null) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                fragment.getActivity().onBackPressed();
            }
        }
    }

}
