package com.jallezo.herbert.calcparaeletronicapro;

import com.jallezo.herbert.utils.ViewAnimations;

/**
 * Callback handed to the expand animation in MainFragment; finishing the expand triggers no
 * further work.
 */
class AnimationEndCallback implements ViewAnimations.AnimationCallback {
    final MainFragment fragment;

    AnimationEndCallback(final MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Intentionally empty: the fragment reference is kept but not used when the animation ends.
     */
    @Override
    public void onFinished() {
    }
}
