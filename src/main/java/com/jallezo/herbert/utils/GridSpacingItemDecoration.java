/*
 * Computes per-item offsets for a RecyclerView grid so that gaps come out even. Each item's left
 * and right insets are derived from its column index, so the insets of neighbouring items add up
 * to one spacing.
 */
package com.jallezo.herbert.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("ALL")
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column comes straight from the adapter position, so every item is assumed to take
        // exactly one span.
        int column = position % spanCount; // item column
        if (includeEdge) {
            // With edges included, the outer gaps equal spacing as well. With spanCount 3 and
            // spacing 30, column 0 gets left 30 and right 10, column 1 gets 20 and 20, and column
            // 2 gets 10 and 30, so every gap is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides get 0. With the same numbers, column 0 gets left 0 and
            // right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
