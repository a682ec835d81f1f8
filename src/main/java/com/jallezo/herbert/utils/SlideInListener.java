/*
 * Animator listener whose end handler only calls the adapter's default, adding no behaviour to
 * ViewAnimations.slideIn.
 */
package com.jallezo.herbert.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@SuppressWarnings("ALL")
final class SlideInListener extends AnimatorListenerAdapter {
    SlideInListener() {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
