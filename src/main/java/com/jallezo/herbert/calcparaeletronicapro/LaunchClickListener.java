/*
 * Click handler for the launch image. It spins the image, then asks the fragment's helper to open
 * the quiz app's store page.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.view.View;

import com.jallezo.herbert.utils.ViewAnimations;

class LaunchClickListener implements View.OnClickListener {
    final MainFragment fragment;

    LaunchClickListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Reads fragment.helper, which onCreateView sets before it attaches this listener.
        ViewAnimations.rotate(fragment.launchImage, 1);
        fragment.helper.openQuizAppStore();
    }
}
