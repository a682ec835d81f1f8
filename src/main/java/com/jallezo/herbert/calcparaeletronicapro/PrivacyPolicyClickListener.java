/*
 * Click handler for the privacy policy pages. If the host reports finished, acceptance is saved
 * and the activity is restarted; otherwise the host moves to another page from its current index.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final PrivacyPolicyFragment host;

    PrivacyPolicyClickListener(final PrivacyPolicyFragment privacyPolicyFragment) {
        this.host = privacyPolicyFragment;
    }

    @Override
    public void onClick(final View view) {
        if (this.host.finished) {
            // Mode 0 is Context.MODE_PRIVATE. apply() writes asynchronously, so the flag may reach
            // disk only after the restart begins.
            final SharedPreferences.Editor edit = this.host.getActivity().getSharedPreferences("prefs", 0).edit();
            edit.putBoolean("key_privacy_policy_accepted", true);
            edit.apply();

            // The intent is read before finish() so the activity can relaunch itself with the same
            // intent once the flag is set.
            final Intent intent = this.host.getActivity().getIntent();
            this.host.getActivity().finish();
            this.host.getActivity().startActivity(intent);
            return;
        }
        // Moving between pages is left to the host's advancePage, given its current pageIndex.
        this.host.advancePage(this.host.pageIndex);
    }
}
