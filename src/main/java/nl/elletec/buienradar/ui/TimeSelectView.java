/*
 * Base for a horizontal time graph on which the user drags or taps a flag to choose a radar frame.
 * Subclasses supply the flag's position, width, index and date, plus the expand state and the
 * animation progress. GraphBase turns the view size and that state into pixel bounds, and it is
 * recalculated on every size change. Touches go through TouchHandler, which clamps the x position
 * to the graph area and moves the flag through createFlag. When the flag index changes, it
 * forwards the new date to the registered RadarIndexObservable, along with swipe and playback
 * state. Notifications are dropped while no observable is registered.
 */
package nl.elletec.buienradar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.valraro.tfgtmanalytics.Analytics;

import java.util.Date;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.tests.RadarIndexObservable;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public abstract class TimeSelectView extends View implements RadarIndexObservable.RadarIndexObserver {

    /**
     * Built during field initialization, after the View constructor has run, so getContext()
     * already returns the context; its values stay zero until onSizeChanged calls createGraphBase.
     */
    protected final GraphBase mGraphBase = new GraphBase(getContext());
    /**
     * Holds the gesture state across events, so the DOWN, MOVE and UP events of one gesture are
     * judged together.
     */
    private final TouchHandler touchHandler = new TouchHandler();
    /**
     * Null until registerRadarIndexObserverable is called, and null again after
     * unregisterRadarIndexObservable; every notify method checks it.
     */
    private RadarIndexObservable radarIndexObservable;

    public TimeSelectView(Context context) {
        super(context);
    }

    public TimeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clamps value into min..max; for example with min 10 and max 90, 5 gives 10, 95 gives 90 and
     * 40 stays 40.
     */
    protected static float limit(float min, float max, float value) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    /**
     * Interpolates between two sizes by animation progress: expanding moves from small toward
     * large, collapsing from large toward small. With small 40, large 80 and progress 0.25 it
     * gives 50 when expanded and 70 when not; progress 1 lands on large or small respectively.
     */
    protected static float intermediate(float small, float large, boolean expanded, float progress) {
        return expanded
                ? small + (large - small) * progress
                : large - (large - small) * progress;
    }

    /**
     * Pads values 0 to 9 with a leading zero, so 5 becomes "05" and 12 stays "12".
     */
    protected static String twoDigits(int number) {
        return String.valueOf(number <= 9 ? "0" + number : number);
    }

    /**
     * Recomputes the shared layout with the subclass's current expand state and animation
     * progress, so those abstract methods must already answer when the size first changes.
     */
    protected void createGraphBase(int width, int height) {
        mGraphBase.calculate(width, height, isExpanded(), getAnimationProgress());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Layout is refreshed before the superclass callback, so the bounds already match the new
        // size.
        createGraphBase(width, height);
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    /**
     * Register the observer for getting a callback if the graph index has been updated.
     *
     * @param imageIndexReadable the interface where the information about the frame is updated.
     */
    public final void registerRadarIndexObserverable(RadarIndexObservable imageIndexReadable) {
        // Replacing the stored observable does not unregister this view from an earlier one;
        // unregisterRadarIndexObservable only detaches from the current one.
        this.radarIndexObservable = imageIndexReadable;
        radarIndexObservable.registerObserver(this);
    }

    public final void unregisterRadarIndexObservable() {
        if (radarIndexObservable != null) {
            radarIndexObservable.unregisterObserver(this);
        }
        // Cleared even when nothing was registered, so calling this twice does nothing more.
        radarIndexObservable = null;
    }

    /**
     * The three notify methods forward to the observable and do nothing while none is registered;
     * handleTouch uses them to report drags, taps and frame changes.
     */
    public final void notifyPlaybackStateChanged(boolean isPlaying) {
        if (radarIndexObservable != null) {
            radarIndexObservable.notifyPlaybackStateChanged(isPlaying);
        }
    }

    public final void notifyRadarIndexChanged(Date newDate) {
        if (radarIndexObservable != null) {
            radarIndexObservable.notifyRadarIndexChanged(newDate);
        }
    }

    public final void notifySwipeStateChanged(boolean inSwiping) {
        if (radarIndexObservable != null) {
            radarIndexObservable.notifySwipeStateChanged(inSwiping);
        }
    }

    /**
     * Tags the event name with the section, for example "scrubber" gives "view.today.scrubber".
     */
    private void sendSwrveEvent(String section) {
        RTLSwrveSDK.event(String.format("view.today.%s", section));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touch handling is delegated; the return value decides whether this view keeps
        // receiving the rest of the gesture.
        return touchHandler.handleTouch(event);
    }

    /**
     * Moves or builds the flag at an x position in pixels; handleTouch passes the clamped position
     * with initialize false.
     */
    protected abstract void createFlag(float position, boolean initialize);

    /**
     * Compared against touchRange on ACTION_DOWN to decide whether the press grabbed the flag.
     */
    protected abstract float getFlagX();

    /**
     * Half of this width insets the touch clamp on each side of the graph area.
     */
    protected abstract float getFlagWidth();

    /**
     * May return null, in which case no index change is forwarded.
     */
    public abstract Date getFlagPositionAsDate();

    /**
     * Read before and after createFlag to detect whether a move crossed into another frame.
     */
    protected abstract int getFlagIndex();

    public abstract boolean isExpanded();

    protected abstract float getAnimationProgress();

    /**
     * Pixel bounds of the view's regions, stacked from top to bottom: top bar, drawing area, line,
     * then time text. The fields are public and rewritten in place by calculate, so readers see
     * the layout of the latest call.
     */
    protected static class GraphBase {
        public float viewWidth, viewHeight, viewStart, viewEnd, viewTop, viewBottom;
        public float graphAreaWidth, graphAreaStart, graphAreaEnd, graphAreaHorCenter;
        public float topBarHeight, topBarTop, topBarBottom;
        public float drawHeight, drawTop, drawBottom, drawVerCenter;
        public float lineHeight, lineTop, lineBottom;
        public float textHeight, textBottom;

        private Context context;

        /**
         * All bounds start at zero until the first calculate.
         */
        protected GraphBase(Context context) {
            this.context = context;

            viewWidth = 0;
            viewHeight = 0;
            viewStart = 0;
            viewEnd = 0;
            viewTop = 0;
            viewBottom = 0;

            graphAreaWidth = 0;
            graphAreaStart = 0;
            graphAreaEnd = 0;
            graphAreaHorCenter = 0;

            topBarHeight = 0;
            topBarTop = 0;
            topBarBottom = 0;

            drawHeight = 0;
            drawTop = 0;
            drawBottom = 0;
            drawVerCenter = 0;

            lineHeight = 0;
            lineTop = 0;
            lineBottom = 0;

            textHeight = 0;
            textBottom = 0;
        }

        /**
         * Horizontal bounds inset the graph area by one padding on each side: width 1000 with
         * padding 16 gives start 16, end 984, width 968 and center 500.
         */
        protected void calculate(int width, int height, boolean expanded, float progress) {
            viewWidth = width;
            viewHeight = height;
            viewStart = 0;
            viewEnd = viewStart + viewWidth;
            viewTop = 0;
            viewBottom = viewTop + viewHeight;

            graphAreaStart = viewStart
                    + context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_graph_area_horizontal_padding);
            graphAreaEnd = viewEnd
                    - context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_graph_area_horizontal_padding);
            graphAreaWidth = graphAreaEnd - graphAreaStart;
            graphAreaHorCenter = graphAreaStart + (graphAreaWidth / 2);

            // The top bar grows or shrinks with the expand animation, and the drawing area starts
            // right under it.
            topBarHeight = intermediate(
                    context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_top_bar_size_collapsed),
                    context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_top_bar_size_expanded),
                    expanded,
                    progress);
            topBarTop = viewTop;
            topBarBottom = topBarTop + topBarHeight;

            // The text band sits at the bottom: with height 300, text size 12, top padding 4 and
            // bottom padding 6, textHeight is 22 and textBottom is 294.
            textBottom = viewHeight - context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_time_text_bottom_padding);
            textHeight =
                    context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_time_text_size)
                            + context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_time_text_top_padding)
                            + context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_time_text_bottom_padding);
            lineHeight = context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_size);
            // The line sits directly above the text band; continuing the example with line size 2,
            // lineBottom is 278 and lineTop is 276.
            lineBottom = viewHeight - textHeight;
            lineTop = lineBottom - lineHeight;
            drawTop = topBarBottom;
            // drawBottom equals lineTop, so the drawing area ends where the line begins; with a
            // top bar of 40 it spans 40 to 276, with height 236 and center 158.
            drawBottom = viewHeight - textHeight - lineHeight;
            drawHeight = drawBottom - drawTop;
            drawVerCenter = drawTop + drawHeight / 2;
        }
    }


    /**
     * Classifies each gesture as a drag on the flag, a tap, or a gesture meant for a parent, and
     * only moves the flag for the first two.
     */
    private class TouchHandler {
        /**
         * Horizontal distance in pixels from the flag within which a press starts a drag.
         */
        private final float touchRange;
        private TouchState touchState = TouchState.UNDEFINED;
        private int moveCount = 0;

        public TouchHandler() {
            touchRange = getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_general_flag_horizontal_touch_range);
        }

        /**
         * Returns true to keep the gesture and false to hand it back; other actions such as
         * ACTION_CANCEL fall to the final false without changing state.
         */
        protected boolean handleTouch(MotionEvent event) {
            // grab the event if this is an event we use:
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_MOVE
                    || event.getAction() == MotionEvent.ACTION_UP) {
                float touchX = event.getX(), flagHalfWidth = getFlagWidth() / 2;
                float xPos = limit(mGraphBase.graphAreaStart + flagHalfWidth, mGraphBase.graphAreaEnd - flagHalfWidth, touchX); // limit x, so the flag can never be positioned outside the visible part of the graph
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each new gesture starts undecided, with a fresh move count.
                    touchState = TouchState.UNDEFINED;
                    moveCount = 0;
                    // A press within touchRange of the flag starts a drag at once, and the
                    // observable hears that swiping started and playback paused.
                    if (xPos >= getFlagX() - touchRange && xPos <= getFlagX() + touchRange) {
                        touchState = TouchState.DRAG;
                        notifySwipeStateChanged(true);
                        notifyPlaybackStateChanged(false);

                        //in case this view is in a ScrollView, make sure it won't intercept our touch events
                        ViewParent parent = getParent();
                        if( parent != null){
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // A press elsewhere is still consumed so that the following MOVE and UP
                        // arrive here; the state stays UNDEFINED and the flag does not move yet.
                        return true;
                    }
                    // Only reached for a drag, so the event fires once per drag start.
                    sendSwrveEvent("scrubber");
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    moveCount += 1;
                    // Undecided gestures are ignored on every MOVE; the fourth one marks the
                    // gesture as not ours and releases the parent.
                    if (touchState.equals(TouchState.UNDEFINED)) {

                        // no drag after more than 3 moves: the gesture is not ours
                        if (moveCount > 3) {
                            touchState = TouchState.NOT_OURS;

                            // let the parent intercept the following events
                            ViewParent parent = getParent();
                            if( parent != null){
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                            return false;
                        }
                        // do not react if we are not sure this event belongs to us
                        return false;
                    } else if (touchState.equals(TouchState.NOT_OURS)) {
                        // do not handle events of a gesture that is not ours
                        return false;
                    }
                }

                // An UP after an undecided press counts as a tap, so a gesture with up to three
                // moves jumps the flag to the lifted position; drags keep their state.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (touchState.equals(TouchState.UNDEFINED)) {
                        notifySwipeStateChanged(true);
                        notifyPlaybackStateChanged(false);
                        touchState = TouchState.TAP;
                    }
                    // By this point UNDEFINED has already become TAP, so only a NOT_OURS gesture
                    // ends here.
                    if (touchState.equals(TouchState.NOT_OURS) || touchState.equals(TouchState.UNDEFINED)) {
                        // do not handle events of a gesture that is not ours
                        return false;
                    }
                }

                // A DRAG reaches this point on DOWN, MOVE and UP; a TAP reaches it only on UP.
                int currentIndex = getFlagIndex();
                createFlag(xPos, false);
                invalidate();
                // Only an index change is reported, so moves within one frame just redraw.
                if (currentIndex != getFlagIndex()) {

                    // index changed --> notify listener, if it is registered
                    Date position = getFlagPositionAsDate();
                    if (position != null) {
                        notifyRadarIndexChanged(position);
                    }
                }
                // Lifting the finger after a drag or tap ends the swipe state.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Analytics.get().pushEvent(getContext(), "7");

                    notifySwipeStateChanged(false);
                }
                return true;
            }
            return false;
        }
    }

    /**
     * UNDEFINED covers the time between a press away from the flag and the decision made at the
     * fourth move or at the lift.
     */
    private enum TouchState {
        DRAG,
        TAP,
        NOT_OURS,
        UNDEFINED
    }

    /**
     * Callback contract for flag moves, with the cause given as one of the two constants below.
     */
    public interface FlagPositionChangeListener {
        int CAUSE_SET_VIA_METHOD = 0;
        int CAUSE_VIEW_TOUCH = 1;

        void onFlagPositionChanged(int cause, Date position, int index);
    }
}
