/*
 * Connects a BoundaryTracker to a scrollable view so that a listener hears about each percentage
 * threshold once scrolling crosses it. Each attach overload registers a scroll callback on the
 * view and returns it so the caller can unregister it later. On every scroll event, the callback
 * computes a current position and a maximum and passes them through notifyIfBoundaryPassed. Scroll
 * views measure in pixels, while the RecyclerView variant measures in item positions.
 */
package com.valraro.tfgtmanalytics.helpers;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollBoundaryHelper {

    private ScrollBoundaryHelper() {
    }

    public static ViewTreeObserver.OnScrollChangedListener attachBoundaryTracker(final BoundaryTracker boundaryTracker, final NestedScrollView nestedScrollView, final Listener listener) {
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                float scrollPos = nestedScrollView.getScrollY();
                View child = nestedScrollView.getChildAt(0);
                if (child != null) {
                    // The maximum is the scroll range, content height minus viewport height; for
                    // example, a 3000 px child in a 1000 px view gives 2000, so scrollY 1000 is
                    // 50%. Without a child, nothing is checked.
                    float maxPos = child.getMeasuredHeight() - nestedScrollView.getMeasuredHeight();
                    notifyIfBoundaryPassed(scrollPos, maxPos, boundaryTracker, listener);
                }
            }
        };
        // The returned listener is what the caller must pass to removeOnScrollChangedListener to
        // stop tracking.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        return onScrollChangedListener;
    }

    public static ViewTreeObserver.OnScrollChangedListener attachBoundaryTracker(final BoundaryTracker boundaryTracker, final ScrollView scrollView, final Listener listener) {
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                float scrollPos = scrollView.getScrollY();
                View child = scrollView.getChildAt(0);
                if (child != null) {
                    float maxPos = child.getMeasuredHeight() - scrollView.getMeasuredHeight();
                    notifyIfBoundaryPassed(scrollPos, maxPos, boundaryTracker, listener);
                }
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        return onScrollChangedListener;
    }

    public static RecyclerView.OnScrollListener attachBoundaryTracker(final BoundaryTracker boundaryTracker, final RecyclerView recyclerView, final RecyclerView.Adapter adapter, final Listener listener) {
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Progress is the last visible item index measured against the last adapter
                    // index; for example, 40 items with item 19 visible gives 19/39, about 49%.
                    float scrollPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    float maxPos = adapter.getItemCount() - 1;
                    notifyIfBoundaryPassed(scrollPos, maxPos, boundaryTracker, listener);
                } else {
                    // Other layout managers are rejected only when the first scroll event arrives,
                    // not when the tracker is attached.
                    throw new UnsupportedOperationException("");
                }
            }
        };
        recyclerView.addOnScrollListener(onScrollListener);
        return onScrollListener;
    }

    private static void notifyIfBoundaryPassed(float scrollPos, float maxPos, BoundaryTracker boundaryTracker, Listener listener) {
        // Because check removes at most one threshold, a fast scroll past several thresholds
        // reports them on successive scroll events.
        BoundaryTracker.Result result = boundaryTracker.check(scrollPos, maxPos);
        if (result.passedPercentage)
            listener.onScrollBoundaryPassed(result.percentageValue, result.percentageText);
    }

    public interface Listener {
        void onScrollBoundaryPassed(int percentageValue, String percentageText);
    }
}
