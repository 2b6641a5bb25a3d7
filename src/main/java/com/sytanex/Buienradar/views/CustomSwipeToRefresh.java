/*
 * A pull-to-refresh layout that stays out of horizontal drags and can be disabled, so sideways
 * gestures reach its children. It also treats a registered inner ScrollView as scrolled when
 * deciding whether a pull may start a refresh.
 */
package com.sytanex.Buienradar.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    public static final String TAG = CustomSwipeToRefresh.class.getSimpleName();
    private float downX;
    private int touchSlop;
    private boolean swipeable = true;
    private ScrollView innerScrollView;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Touch slop in pixels for this display; horizontal movement beyond it stops interception.
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean mIsScrollDetected = false;
        // When swiping is disabled, no touch is intercepted.
        if (swipeable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    MotionEvent vtev = MotionEvent.obtain(ev);
                    downX = vtev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: slop 16, down at x 100, move to x 120 gives a delta of 20, which is
                    // above 16, so the move is not intercepted.
                    float deltaX = Math.abs(ev.getX() - downX);
                    // Horizontal movement beyond the touch slop is not intercepted
                    if (deltaX > touchSlop) {
                        return mIsScrollDetected;
                    }
                    break;
            }
            // Down events and small moves go to the superclass's refresh handling.
            mIsScrollDetected = super.onInterceptTouchEvent(ev);
        }
        return mIsScrollDetected;

    }

    public void setInnerScrollView(ScrollView innerScrollView) {
        this.innerScrollView = innerScrollView;

    }

    @Override
    public boolean canChildScrollUp() {
        // Any non-zero scrollY on the inner ScrollView counts as able to scroll up, so a refresh
        // can start only when that view is at its top.
        boolean superResult = super.canChildScrollUp();
        boolean outerScroll = false;
        if (innerScrollView != null) {
            if (innerScrollView.getScrollY() != 0) {
                outerScroll = true;
            }
        }
        return superResult || outerScroll;
    }
}
