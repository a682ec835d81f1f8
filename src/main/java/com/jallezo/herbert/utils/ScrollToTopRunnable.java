/*
 * Scrolls the holder's scroll view to the target view's top edge, with a fixed x position of 500.
 */
package com.jallezo.herbert.utils;

@SuppressWarnings("ALL")
class ScrollToTopRunnable implements Runnable {
    final DelayedScrollRunnable holder;

    ScrollToTopRunnable(DelayedScrollRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.scrollView.scrollTo(500, holder.target.getTop());
    }
}
