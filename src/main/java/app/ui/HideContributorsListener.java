/*
 * Click handler for the hide-contributors button. It calls the same toggleSection as the
 * contributors arrow, so it toggles the section rather than only hiding it.
 */
package app.ui;

import android.view.View;

class HideContributorsListener implements View.OnClickListener {

    HideContributorsListener(LanguageFragment frag){
        this.frag = frag;
    }

    final LanguageFragment frag;

    @Override
    public void onClick(View view) {
        frag.toggleSection(frag.contributorsToggleButton, frag.contributorsText);
    }
}
