/*
 * Static analytics helpers. trackScreen pushes screen events through Analytics.get() and records
 * the last screen name. The name helpers format radar types and time spans. Each
 * attachScrollBoundaryTracker overload creates its own BoundaryTracker for 25, 50, 75 and 100
 * percent and registers a scroll listener. On each scroll event the listener computes a current
 * position and an end position and passes both to notifyIfBoundaryPassed. That method calls the
 * ScrollBoundaryListener when the lowest boundary not yet reached is crossed. Each overload
 * returns the listener it registered, so the caller can remove it later.
 */
package nl.elletec.buienradar.utilities;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.FlingNestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;

import java.util.Map;

import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;
import nl.elletec.buienradar.utils.RadarTypeUtils;

public final class AnalyticsUtils {

    /**
     * Mutable static field, overwritten on every trackScreen call whether or not data is given.
     */
    public static String lastScreenName;

    private AnalyticsUtils() {
        // Hidden constructor
    }

    public static void trackScreen(Context context, final String screenName) {
        trackScreen(context, screenName, null);
    }

    /**
     * Stores screenName in lastScreenName, then pushes an event named "screen" with the data map.
     * The map is null when the two-argument overload is used.
     */
    public static void trackScreen(Context context, final String screenName,
                                   @Nullable final Map<String, Object> data) {

        // Remember the screen name
        lastScreenName = screenName;

        // Track the screen
        Analytics.get().pushEvent(context, "screen", data);
    }

    public static String getRadarName(final RadarType radarType) {
        return RadarTypeUtils.getRadarName(radarType);
    }

    public static String getTimeSpanName(Context context, final TimeSpan timeSpan) {
        // Spaces become underscores before ValueFormatter.format runs, e.g. a name "3 uur" is
        // passed on as "3_uur".
        return ValueFormatter.format(timeSpan.getName(context).replace(" ", "_"));
    }

    public static ViewTreeObserver.OnScrollChangedListener attachScrollBoundaryTracker(
            final FlingNestedScrollView scrollView, final ScrollBoundaryListener listener) {

        // A tracker belongs to one attachment and drops each boundary once it is passed, so each
        // percentage fires at most once per attachment. Only the lowest remaining boundary is
        // checked per event. A single jump from the top to the end fires 25 on that event, then 50
        // on the next scroll event, and so on.
        final BoundaryTracker boundaryTracker = new BoundaryTracker(25, 50, 75, 100);

        final ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // The view tree observer reports scrolls anywhere in the tree, so the
                        // offset is read from this scrollView itself.
                        final float scrollY = scrollView.getScrollY();
                        final View childAt = scrollView.getChildAt(0);
                        if (childAt != null) {

                            // Maximum scroll offset: content height minus the visible height
                            final float scrollYEnd = childAt.getMeasuredHeight() - scrollView.getMeasuredHeight();

                            // Example: content 2000 px tall in a 1000 px view gives an end of
                            // 1000. At scrollY 500 the ratio is 0.5, which passes 25 on this
                            // event.
                            notifyIfBoundaryPassed(scrollY, scrollYEnd, boundaryTracker, listener);
                        }
                    }
                };

        // Keep the returned listener and pass it to removeOnScrollChangedListener to stop
        // tracking.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        return scrollChangedListener;
    }

    public static ViewTreeObserver.OnScrollChangedListener attachScrollBoundaryTracker(

            final HorizontalScrollView scrollView, final ScrollBoundaryListener listener) {

        final BoundaryTracker boundaryTracker = new BoundaryTracker(25, 50, 75, 100);

        final ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        final float scrollX = scrollView.getScrollX();
                        final View childAt = scrollView.getChildAt(0);
                        if (childAt != null) {

                            // Same calculation as the vertical overload, using widths and scrollX.
                            final float scrollXEnd = childAt.getMeasuredWidth() - scrollView.getMeasuredWidth();
                            notifyIfBoundaryPassed(scrollX, scrollXEnd, boundaryTracker, listener);
                        }
                    }
                };

        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        return scrollChangedListener;
    }

    public static RecyclerView.OnScrollListener attachScrollBoundaryTracker(
            final LinearLayoutManager linearlayoutManager, final RecyclerView recyclerView,
            final RecyclerView.Adapter adapter, final ScrollBoundaryListener listener) {

        final BoundaryTracker boundaryTracker = new BoundaryTracker(25, 50, 75, 100);

        final RecyclerView.OnScrollListener scrollChangedListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This overload measures progress in item positions, not pixels. With 20 items the
                // last position is 19, and a last visible position of 9 gives about 0.47, which
                // passes 25 only. When nothing is visible, findLastVisibleItemPosition returns
                // NO_POSITION (-1), the ratio is negative and nothing fires.
                final int lastVisiblePosition = linearlayoutManager.findLastVisibleItemPosition();

                final int lastPosition = adapter.getItemCount() - 1;
                notifyIfBoundaryPassed(lastVisiblePosition, lastPosition, boundaryTracker, listener);
            }
        };

        // Keep the returned listener and pass it to removeOnScrollListener to stop tracking.
        recyclerView.addOnScrollListener(scrollChangedListener);

        return scrollChangedListener;
    }

    private static void notifyIfBoundaryPassed(float scrollValue, float scrollValueEnd,
                                               final BoundaryTracker boundaryTracker, final ScrollBoundaryListener listener) {

        // check removes the boundary from the tracker when it is passed, so the listener below is
        // called once for it.
        final BoundaryTracker.Result result = boundaryTracker.check(scrollValue, scrollValueEnd);
        if (result.passedPercentage) {

            listener.onScrollBoundaryPassed(result.percentageValue, result.percentageText);
        }
    }

    public interface ScrollBoundaryListener {
        /**
         * boundaryValue is the raw percentage, e.g. 50, and boundaryText is the same value with a
         * percent sign, e.g. "50%".
         */
        void onScrollBoundaryPassed(int boundaryValue, String boundaryText);
    }
}
