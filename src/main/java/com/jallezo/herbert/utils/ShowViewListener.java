/*
 * Makes the view VISIBLE when a property animation ends, then calls the optional completion
 * callback; ViewAnimations.fadeIn uses it.
 */
package com.jallezo.herbert.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

@SuppressWarnings("ALL")
final class ShowViewListener extends AnimatorListenerAdapter {
    final View view;
    final com.jallezo.herbert.utils.ViewAnimations.AnimationCallback callback;

    ShowViewListener(View view, final com.jallezo.herbert.utils.ViewAnimations.AnimationCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.VISIBLE);
        // A null callback is allowed. Visibility is set first, so the callback always sees the
        // view shown.
        if (callback != null) {
            callback.onFinished();
        }
        super.onAnimationEnd(animation);
    }
}
