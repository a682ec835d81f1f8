/*
 * Click handler for the contributors header row's ripple; it opens or closes the contributors
 * section through LanguageFragment.toggleSection.
 */
package app.ui;

import android.view.View;

class ContributorsRowListener implements View.OnClickListener {

    ContributorsRowListener(LanguageFragment frag){
        this.frag = frag;
    }

    final LanguageFragment frag;

    @Override
    public void onClick(View view) {
        frag.toggleSection(frag.contributorsToggleButton, frag.contributorsText);
    }
}
