/*
 * Grows a view's layout height linearly from zero toward a measured target height. On the final
 * frame the height switches to WRAP_CONTENT, so later changes to the content can still resize the
 * view.
 */
package com.jallezo.herbert.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ExpandAnimation extends Animation {
    final View view;
    final int targetHeight;

    ExpandAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Earlier frames scale the target height, for example 300 at interpolatedTime 0.5 gives
        // 150.
        view.getLayoutParams().height = (interpolatedTime == 1.0f) ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
