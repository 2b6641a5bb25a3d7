/*
 * A ViewPager whose swiping can be turned off while the app runs. It intercepts touches only when
 * a SwipeBlockListener is set and its canSwipe returns true; otherwise it leaves the touches to
 * the child pages.
 */
package com.sytanex.Buienradar.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BlockingViewPager extends ViewPager {

    public interface SwipeBlockListener {
        boolean canSwipe();
    }

    private SwipeBlockListener swipeBlockListener;

    public BlockingViewPager(Context context) {
        super(context);
    }

    public BlockingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeBlockListener(SwipeBlockListener swipeBlockListener) {
        this.swipeBlockListener = swipeBlockListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With no listener set, swiping never starts.
        boolean intercept = swipeBlockListener != null && swipeBlockListener.canSwipe();
        if (intercept) {
            // handles swipe
            intercept = super.onInterceptTouchEvent(event);
        }
        return intercept;
    }
}
