/*
 * Spaces RecyclerView items laid out in spanCount columns so that every gap between neighbours
 * equals spacingPx, with includeEdge also padding the outer edges.
 */
package com.jallezo.herbert.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacingPx;
    private final boolean includeEdge;

    public SpacingItemDecoration(int spanCount, int spacingPx, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingPx = spacingPx;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero, or the int modulo and divisions throw ArithmeticException.
        int col = position % spanCount;

        if (includeEdge) {
            // Example: spanCount 3 and spacing 30 give left/right offsets of 30/10, 20/20 and
            // 10/30 across the columns, so each inner gap sums to 30.
            outRect.left = spacingPx - (spacingPx * col / spanCount);
            outRect.right = ((col + 1) * spacingPx / spanCount);

            if (position < spanCount) {
                outRect.top = spacingPx;
            }
            outRect.bottom = spacingPx;
        } else {
            // With the same numbers this gives 0/20, 10/10 and 20/0, and only rows after the first
            // get top padding.
            outRect.left = spacingPx * col / spanCount;
            outRect.right = spacingPx - ((col + 1) * spacingPx / spanCount);
            if (position >= spanCount) {
                outRect.top = spacingPx;
            }
        }
    }
}
