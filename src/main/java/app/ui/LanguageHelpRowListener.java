/*
 * Click handler for the translation-help row's ripple; it toggles the help text using the help
 * arrow button's state.
 */
package app.ui;

import android.view.View;

class LanguageHelpRowListener implements View.OnClickListener {

    LanguageHelpRowListener(LanguageFragment frag){
        this.frag = frag;
    }

    final LanguageFragment frag;

    @Override
    public void onClick(View view) {
        frag.toggleSection(frag.helpToggleButton, frag.helpText);
    }
}
