/*
 * Shrinks a view's layout height linearly from a starting height to zero over the animation, then
 * hides the view with GONE on the final frame.
 */
package com.jallezo.herbert.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

@SuppressWarnings("ALL")
final class CollapseAnimation extends Animation {
    final View view;
    final int targetHeight;

    CollapseAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the last frame the view leaves the layout instead of being set to height 0. Earlier
        // frames scale the height: targetHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
