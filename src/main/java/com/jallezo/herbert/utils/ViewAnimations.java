package com.jallezo.herbert.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * The Animation helper class that provides helpful methods for performing animations.
 */
public class ViewAnimations {
    /**
     * Shows a view using alpha transition.
     * @param view The view.
     * @param callback The callback to be executed after animation is performed.
     */
    private static void fadeIn(View view, final  AnimationCallback callback) {
        // The view is made visible at alpha 0 so the whole fade is shown.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);

        view.animate()
                .setDuration(200)
                .setListener(new ShowViewListener(view, callback))
                .alpha(1.0f);
    }

    public static void fadeIn(View view) {
        fadeIn(view, null);
    }

    /**
     * Hides a view using alpha transition.
     * @param view The view.
     * @param callback The callback to be executed after animation is performed.
     */
    private static void fadeOut(View view, final  AnimationCallback callback) {
        view.setAlpha(1.0f);
        view.animate()
                .setDuration(500)
                .setListener(new CallbackAnimatorListener(callback))
                .alpha(0.0f);
    }

    public static void fadeOut(View view) {
        fadeOut(view, null);
    }

    /**
     * Slides down view (off screen transition).
     * @param view The view.
     */
    public static void slideOut(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1.0f);
        view.setTranslationY(0.0f);
        // Slides the view down by its own height while fading; getHeight() is 0 before layout,
        // giving only a fade.
        view.animate()
                .setDuration(200)
                .translationY(view.getHeight())
                .setListener(new HideViewListener(view))
                .alpha(0.0f)
                .start();
    }

    /**
     * Slides up view (on screen transition).
     * @param view The view.
     */
    public static void slideIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        // Starts one view height below its place; before layout the height is 0 and only the alpha
        // changes.
        view.setTranslationY(view.getHeight());
        view.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new SlideInListener())
                .alpha(1.0f)
                .start();
    }

    /**
     * Starts expand animation.
     * @param view The view.
     * @return The animation.
     */
    private static Animation startExpandAnimation(View view) {
        // Measuring at the parent's width with unbounded height gives the natural height before
        // the height is forced to 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        final Animation animation = new ExpandAnimation(view, targetHeight);
        // Duration is 1 ms per dp of height: 300 px at density 2.0 gives 150 ms.
        animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
        return  animation;
    }

    /**
     * Expands the view with animation.
     * @param view The view.
     */
    public static void expand(View view, final  AnimationCallback callback) {
        // The helper already started the animation; it is started again here after the listener is
        // attached.
        Animation animation = startExpandAnimation(view);
        animation.setAnimationListener(new CallbackAnimationListener(callback));
        view.startAnimation(animation);
    }

    /**
     * Collapses the view with animation.
     * @param view The view.
     */
    public static void collapse(View view) {
        // Uses the last measured height, so the view must have been laid out.
        final int initialHeight = view.getMeasuredHeight();
        final Animation animation = new CollapseAnimation(view, initialHeight);
        animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Animation complete callback that will be triggered on animation complete
     * if an optional callback was passed.
     */
    public interface AnimationCallback {
        void onFinished ();
    }

    /**
     * Rotates view by 360 degrees with animation.
     * @param view The view.
     * @param durationInSecs The duration of the rotation.
     */
    public static void rotate(View view, int durationInSecs) {
        view.animate()
                .setDuration((durationInSecs * 1000))
                .setListener(new RotateAnimatorListener())
                .rotationBy(360);
    }

    /**
     * Pulses animated view by alpha transition.
     * @param view The view to animate.
     */
    public static void pulse(View view) {
        view.setAlpha(0);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha",0f, 0.5f, 1f);
        // A separate animator to alpha 0 also starts and may run at the same time as the 0 to 1
        // fade.
        ObjectAnimator.ofFloat(view, "alpha", 0f).start();
        animator.setDuration(500);
        animatorSet.play(animator);
        animatorSet.start();
    }
}
