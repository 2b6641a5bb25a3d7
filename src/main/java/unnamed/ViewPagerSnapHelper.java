/*
 * Snap logic for a pager list: it picks the child whose decorated center lies nearest the
 * container's center and scrolls the list by the gap between the two. findSnapView chooses the
 * vertical axis first, then horizontal; calculateScrollDistance measures the gap per axis;
 * snapToTarget ties them together on recyclerView. Axis helpers are cached in fields and rebuilt
 * whenever a different layout manager is passed in.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends SnapHelperBase {
    /**
     * Stays null until assigned elsewhere; snapToTarget does nothing while it is null.
     */
    public PagerRecyclerView recyclerView;
    public LayoutAxisHelper verticalHelper;
    public LayoutAxisHelper horizontalHelper;

    public final ViewPager2 viewPager;
    public final ScrollIdleTracker scrollListener = new ScrollIdleTracker(this);

    public ViewPagerSnapHelper(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Signed gap from container center to view center. A view starting at 100 with measurement 300
     * has center 250; a container starting at 0 with total space 400 has center 200, so the result
     * is 50, and scrolling by +50 centers the view. Halves use integer division and round toward
     * zero.
     */
    public static int distanceToCenter(View view, AxisHelper helper) {
        int viewStart = helper.decoratedStart(view);
        int viewCenter = helper.decoratedMeasurement(view) / 2 + viewStart;
        int containerStart = helper.startAfterPadding();
        int containerCenter = helper.totalSpace() / 2 + containerStart;
        return viewCenter - containerCenter;
    }

    /**
     * Returns null with no children. Ties keep the earlier child because only a strictly smaller
     * distance replaces the current pick.
     */
    public static View findCenterView(ListLayoutManager layoutManager, AxisHelper helper) {
        int childCount = layoutManager.childCount();
        if (childCount == 0) {
            return null;
        }
        int containerStart = helper.startAfterPadding();
        int containerCenter = helper.totalSpace() / 2 + containerStart;

        int nearestDistance = Integer.MAX_VALUE;
        View nearestView = null;

        for (int i = 0; i < childCount; ++i) {
            View child = layoutManager.childAt(i);
            int viewStart = helper.decoratedStart(child);
            int viewCenter = helper.decoratedMeasurement(child) / 2 + viewStart;
            int distance = Math.abs(viewCenter - containerCenter);
            if (distance < nearestDistance) {
                nearestView = child;
                nearestDistance = distance;
            }
        }
        return nearestView;
    }

    /**
     * Index 0 holds the horizontal gap and index 1 the vertical one; an axis the layout manager
     * cannot scroll gets 0.
     */
    public final int[] calculateScrollDistance(ListLayoutManager layoutManager, View targetView) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            AxisHelper helper = getHorizontalHelper(layoutManager);
            distances[0] = distanceToCenter(targetView, helper);
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            AxisHelper helper = getVerticalHelper(layoutManager);
            distances[1] = distanceToCenter(targetView, helper);
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    public final View findSnapView(ListLayoutManager layoutManager) {
        Object scrollState = this.viewPager.u.i;
        // Vertical takes precedence when both axes can scroll; with neither, there is no snap
        // target.
        if (layoutManager.canScrollVertically()) {
            AxisHelper helper = getVerticalHelper(layoutManager);
            return findCenterView(layoutManager, helper);
        } else if (layoutManager.canScrollHorizontally()) {
            AxisHelper helper = getHorizontalHelper(layoutManager);
            return findCenterView(layoutManager, helper);
        } else {
            return null;
        }
    }

    public final AxisHelper getHorizontalHelper(ListLayoutManager layoutManager) {
        AxisHelper helper = this.horizontalHelper;
        // Layout managers are compared by identity, so swapping managers forces a fresh helper
        // instead of measuring against the old one.
        if (helper == null || (ListLayoutManager) helper.layoutManager != layoutManager) {
            this.horizontalHelper = new LayoutAxisHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final AxisHelper getVerticalHelper(ListLayoutManager layoutManager) {
        AxisHelper helper = this.verticalHelper;
        if (helper == null || (ListLayoutManager) helper.layoutManager != layoutManager) {
            this.verticalHelper = new LayoutAxisHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    public final void snapToTarget() {
        View targetView;
        int distanceX;
        int distanceY;

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        ListLayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && (targetView = findSnapView(layoutManager)) != null) {
            int[] distances = calculateScrollDistance(layoutManager, targetView);
            distanceX = distances[0];
            distanceY = distances[1];
            // Skips the scroll call entirely when the target is already centered on both axes.
            if (distanceX != 0 || distanceY != 0) {
                this.recyclerView.g0(distanceX, distanceY, false);
            }
        }
    }
}
