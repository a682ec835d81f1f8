/*
 * Click handler for the mail button. It sends the user to a feedback email through the fragment's
 * ActivityHelper.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

class MailClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MailClickListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.helper.sendFeedbackEmail();
    }
}
