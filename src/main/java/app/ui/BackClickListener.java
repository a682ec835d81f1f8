/*
 * Routes the tools menu's back control: it pops the fragment back stack when that stack holds
 * entries, and otherwise hands the press to the host activity's own back handling.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Listener implementation for the back button.
 */
class BackClickListener implements View.OnClickListener {

    final ToolsMenuFragment fragment;

    @Override
    public void onClick(View v) {
        // Works within the parent activity
        FragmentManager manager = fragment.getFragmentManager();

        // When the fragment has no fragment manager, the click does nothing.
        if (manager != null) {
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();

            } else {
                // The back stack is empty here, so the activity's normal back behaviour runs
                // instead.
                fragment.getActivity().onBackPressed();
            }
        }
    }

    BackClickListener(ToolsMenuFragment toolsMenufragment) {
        super();
        fragment = toolsMenufragment;
    }
}
