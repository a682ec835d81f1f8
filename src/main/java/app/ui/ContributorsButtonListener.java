/*
 * Click handler that LanguageFragment sets last on the contributors arrow button; it opens or
 * closes the contributors section through toggleSection.
 */
package app.ui;

import android.view.View;

class ContributorsButtonListener implements View.OnClickListener {

    ContributorsButtonListener(LanguageFragment frag){
        this.frag = frag;
    }

    final LanguageFragment frag;

    @Override
    public void onClick(View view) {
        frag.toggleSection(frag.contributorsToggleButton, frag.contributorsText);
    }

}
