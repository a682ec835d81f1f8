/*
 * Sleeps 250 ms on whatever thread runs it, then posts a ScrollToTopRunnable to the handler. That
 * runnable reads scrollView and target back from this object to do the scroll.
 */
package com.jallezo.herbert.utils;

import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;

@SuppressWarnings("ALL")
class DelayedScrollRunnable implements Runnable {
    final ActivityHelper owner;
    final Handler handler;
    final NestedScrollView scrollView;
    final View target;

    DelayedScrollRunnable(ActivityHelper owner, Handler handler, NestedScrollView scrollView, View value) {
        this.owner = owner;
        this.handler = handler;
        this.scrollView = scrollView;
        this.target = value;
    }

    @Override
    public void run() {
        try {
            // An interrupt only shortens the wait; the scroll is still posted.
            Thread.sleep(250);
        } catch (InterruptedException ignored) {
        }
        handler.post(new ScrollToTopRunnable(this));
    }
}
