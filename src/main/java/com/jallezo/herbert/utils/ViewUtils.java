package com.jallezo.herbert.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * View helpers for the expand arrows and pixel sizes.
 */
public class ViewUtils {

    /**
     * Turns the arrow half a turn.
     *
     * @return true when the arrow now points to the expanded state.
     */
    public static boolean toggleArrow(View view) {
        // Any rotation other than exactly 0, including one caught mid-animation, sends the arrow
        // back to 0.
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        }
        view.animate().setDuration(200).rotation(0);
        return false;
    }

    public static int dpToPx(Context context, int dp) {
        // The result is rounded to the nearest pixel. For example, 8 dp at density 2.0 gives 16
        // px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
