package app.ui;

import android.view.View;

/**
 * Listener implementation for the back button.
 */
class BackClickListener implements View.OnClickListener {

    final ToolsMenuFragment fragment;

    @Override
    public void onClick(View v) {
        // Works within the parent activity
        c.k.a.n manager = fragment.p();

        // With entries on the back stack, one is popped; otherwise the activity handles back as if
        // the system back key was pressed.
        if (manager != null) {
            if (manager.b() > 0) {
                manager.e();

            } else {
                fragment.d().onBackPressed();
            }
        }
    }

    BackClickListener(ToolsMenuFragment toolsMenufragment) {
        super();
        fragment = toolsMenufragment;
    }
}
