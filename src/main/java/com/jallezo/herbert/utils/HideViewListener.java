/*
 * Sets the view to GONE once a property animation ends; ViewAnimations.slideOut uses it so the
 * slid-off view stops taking layout space.
 */
package com.jallezo.herbert.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

@SuppressWarnings("ALL")
final class HideViewListener extends AnimatorListenerAdapter {
    final View view;

    HideViewListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        super.onAnimationEnd(animation);
    }
}
