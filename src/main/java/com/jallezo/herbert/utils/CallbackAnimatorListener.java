/*
 * Adapts a property-animator end event to ViewAnimations.AnimationCallback; fadeOut uses it to
 * tell its caller that the fade has finished.
 */
package com.jallezo.herbert.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

@SuppressWarnings("ALL")
final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    final com.jallezo.herbert.utils.ViewAnimations.AnimationCallback callback;

    CallbackAnimatorListener(final com.jallezo.herbert.utils.ViewAnimations.AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null callback is allowed and simply skips the notification.
        if (callback != null) {
            callback.onFinished();
        }
        super.onAnimationEnd(animation);
    }
}
