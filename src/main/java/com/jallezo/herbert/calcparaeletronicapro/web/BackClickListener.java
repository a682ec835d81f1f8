package com.jallezo.herbert.calcparaeletronicapro.web;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Pops the back stack, or leaves the activity when the back stack is empty.
 */
class BackClickListener implements View.OnClickListener {
    final WebViewFragment fragment;

    BackClickListener(final WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = fragment.getFragmentManager();

        // With entries on the back stack, one is popped; with none, back is passed to the
        // activity.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            fragment.activity.onBackPressed();
        }
    }
}
