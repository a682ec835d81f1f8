/*
 * Restarts the host activity after the safety pages have been read. It finishes the activity and
 * then starts it again with the same intent it was launched with.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener implementation for the "got it" button; restarts the activity.
 */
class RestartActivityListener implements View.OnClickListener {

    final SafetyFragment fragment;

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();

        // Skipped when the fragment is detached, since then there is no activity to restart.
        if (activity != null && fragment.isAdded()) {
            Intent intent = activity.getIntent();

            activity.finish();
            activity.startActivity(intent);
        }
    }

    RestartActivityListener(SafetyFragment safetyFragment) {
        super();
        fragment = safetyFragment;
    }
}
