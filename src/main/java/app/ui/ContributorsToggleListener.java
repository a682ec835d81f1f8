/*
 * Click handler set first on the contributors arrow button; it calls toggleSection with the
 * contributors arrow and text to open or close them.
 */
package app.ui;

import android.view.View;

class ContributorsToggleListener implements View.OnClickListener {

    ContributorsToggleListener(LanguageFragment frag){
        this.frag = frag;
    }

    final LanguageFragment frag;

    @Override
    public void onClick(View view) {
        frag.toggleSection(frag.contributorsToggleButton, frag.contributorsText);
    }
}
