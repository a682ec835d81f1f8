/*
 * Click handler for the translation-help arrow button; it calls toggleSection with the help arrow
 * and the help text.
 */
package app.ui;

import android.view.View;

class LanguageHelpToggleListener implements View.OnClickListener {

    LanguageHelpToggleListener(LanguageFragment frag){
        this.frag = frag;
    }

    final LanguageFragment frag;

    @Override
    public void onClick(View view) {
        frag.toggleSection(frag.helpToggleButton, frag.helpText);
    }
}
