/*
 * Handles a click on a language row. It takes the first two letters of that row's name and asks
 * LocaleManager to show a restart dialog for the matching language code. The adapter's languages
 * list and context are read at click time, while the position is fixed when getView builds this
 * listener.
 */
package app.adapter;

import android.view.View;

import app.feedback.ui.LocaleManager;

class LanguageClickListener implements View.OnClickListener
{
    final LanguageAdapter adapter;
    final int position;

    LanguageClickListener(final LanguageAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // A new LocaleManager is created for every click, so nothing is kept between clicks.
        final LocaleManager localeManager = new LocaleManager();

        // the first two letters of the item name select the language, anything else falls back to English
        switch ( this.adapter.languages.get(position).getName().substring(0,2) )
        {
            case "AR":
                localeManager.showRestartDialog(this.adapter.context, "ar");
                break;

            case "DE":
                localeManager.showRestartDialog(this.adapter.context, "de");
                break;

            case "EN":
                localeManager.showRestartDialog(this.adapter.context, "en");
                break;

            case "ES":
                localeManager.showRestartDialog(this.adapter.context, "es");
                break;

            case "FR":
                localeManager.showRestartDialog(this.adapter.context, "fr");
                break;

            case "IT":
                localeManager.showRestartDialog(this.adapter.context, "it");
                break;

            case "PL":
                localeManager.showRestartDialog(this.adapter.context, "pl");
                break;

            case "PT":
                localeManager.showRestartDialog(this.adapter.context, "pt");
                break;

            case "RU":
                localeManager.showRestartDialog(this.adapter.context, "ru");
                break;

            // Matching is case-sensitive, so a name starting with "En" also ends up here. A name
            // shorter than two characters throws StringIndexOutOfBoundsException in substring
            // before the switch is reached.
            default:
                localeManager.showRestartDialog(this.adapter.context, "en");
                break;
        }
    }
}
