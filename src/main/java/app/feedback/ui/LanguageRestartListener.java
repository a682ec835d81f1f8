/*
 * Yes-button handler for the restart dialog that passes the context and language code captured at
 * construction to LocaleManager.saveLanguageAndRestart.
 */
package app.feedback.ui;

import android.content.Context;
import android.view.View;

/**
 * Listener for the Yes button in the language restart dialog.
 */
class LanguageRestartListener implements View.OnClickListener {
    final LocaleManager localeManager;
    final Context context;
    final String languageCode;

    LanguageRestartListener(LocaleManager localeManager, Context context, String languageCode) {
        this.localeManager = localeManager;
        this.context = context;
        this.languageCode = languageCode;
    }

    @Override
    public void onClick(View v) {
        // The context must be an Activity, because saveLanguageAndRestart casts it in order to
        // restart it.
        localeManager.saveLanguageAndRestart(context, languageCode);
    }
}
