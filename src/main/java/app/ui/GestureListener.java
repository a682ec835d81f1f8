/*
 * Drives the GestureDetector owned by ToolsMenuFragment.RecyclerItemTouchListener. A single tap
 * only reports that it completed, and the touch listener then dispatches the item click itself. A
 * long press is resolved here to the row under the finger and sent to the item listener's
 * long-click callback.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final ToolsMenuFragment.RecyclerItemTouchListener touchListener;
    final RecyclerView recyclerView;
    final ToolsMenuFragment.OnItemClickListener itemListener;

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true is what lets onInterceptTouchEvent recognise a finished tap and fire
        // onItemClick.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

        // Long presses over empty space, or with no listener set, are ignored.
        if (child != null && itemListener != null) {
            itemListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }

    GestureListener(ToolsMenuFragment.RecyclerItemTouchListener recyclerItemTouchListener, RecyclerView recyclerView1, ToolsMenuFragment.OnItemClickListener onItemClickListener) {
        super();
        touchListener = recyclerItemTouchListener;
        recyclerView = recyclerView1;
        itemListener = onItemClickListener;
    }
}
