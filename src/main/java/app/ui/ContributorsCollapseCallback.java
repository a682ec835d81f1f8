/*
 * Callback passed to ViewAnimations.expand by LanguageFragment.toggleSection, so it is notified
 * when an expand animation finishes.
 */
package app.ui;

import com.jallezo.herbert.utils.ViewAnimations.AnimationCallback;

class ContributorsCollapseCallback implements AnimationCallback {

    ContributorsCollapseCallback(LanguageFragment frag){
        this.frag = frag;
    }

    final LanguageFragment frag;

    @Override
    public void onFinished() {

    }
}
