package app.feedback.ui;

import android.view.View;

/**
 * Listener for the Close button in the language restart dialog.
 */
class DialogCloseListener implements View.OnClickListener {
    /**
     * Reads restartDialog from the manager at click time, so showRestartDialog must have run
     * first.
     */
    final LocaleManager localeManager;

    DialogCloseListener(LocaleManager localeManager) {
        this.localeManager = localeManager;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the dialog; the language preference is left unchanged.
        localeManager.restartDialog.dismiss();
    }
}
