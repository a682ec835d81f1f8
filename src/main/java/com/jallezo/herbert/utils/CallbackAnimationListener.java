/*
 * Adapts a view-animation listener to ViewAnimations.AnimationCallback, calling onFinished when
 * the animation ends and ignoring start and repeat events.
 */
package com.jallezo.herbert.utils;

import android.view.animation.Animation;

@SuppressWarnings("ALL")
final class CallbackAnimationListener implements Animation.AnimationListener {
    final com.jallezo.herbert.utils.ViewAnimations.AnimationCallback callback;

    CallbackAnimationListener(final com.jallezo.herbert.utils.ViewAnimations.AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
       // There is no null check here, so the callback passed in must not be null.
       callback.onFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
