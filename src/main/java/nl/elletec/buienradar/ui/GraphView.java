/*
 * Draws a rain forecast as an Android view on top of TimeSelectView: a filled curve with time
 * labels, an optional marker where the forecast date changes, intensity bands for borders, and a
 * flag that shows the selected forecast's time and precipitation. setData stores forecasts and
 * borders, but it rebuilds the border path, curve path and flag only after onSizeChanged has set
 * sizeReady; before that it just records the wanted index. GraphCurve, FlagLayout and BorderLabels
 * turn the base class's mGraphBase geometry into coordinates, the view builds Paths from them, and
 * onDraw only draws those Paths and texts. expandAnimation moves the layout height and
 * animationProgress between the collapsed and expanded sizes, which fades the border bands and
 * labels in or out. The flag moves through setFlagPosition by index or by nearest date, through
 * radar index callbacks while no swipe is active, and through the base class calling createFlag(x,
 * forceSnap); only setFlagPosition(int) notifies listeners.
 */
package nl.elletec.buienradar.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.api.Border;
import nl.elletec.buienradar.pojo.api.Forecast;
import nl.elletec.buienradar.pojo.api.GraphData;
import nl.elletec.buienradar.radartypes.RadarDateFormatter;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.TimeUtils;

public class GraphView extends TimeSelectView {
    private final static Calendar CALENDAR = Calendar.getInstance(TimeUtils.getBestAvailableLocale());

    /**
     * Holds the curve points and time labels computed by GraphCurve.update; the string resource
     * becomes nowText, which is the selected label whenever showNow is true.
     */
    private final GraphCurve curve = new GraphCurve(getContext(), getContext().getString(R.string.raingraphview_now));
    /**
     * Holds the selected forecast index (0 at start) and all flag geometry; setData treats an
     * index of 0 as not chosen yet.
     */
    private final FlagLayout flag = new FlagLayout(getContext());
    /**
     * Holds band line positions and label positions for the borders, recomputed in
     * updateBorderPath.
     */
    private final BorderLabels borderLabels = new BorderLabels(getContext());
    /**
     * Copied from the graph data in setData and passed to TimeUtils to pick the timezone for every
     * forecast datetime parsed by parseDate; stays null until setData runs.
     */
    private Float timeOffset;
    /**
     * formatDate returns an empty string while this is null, so labels and the flag time stay
     * blank until setData supplies a formatter.
     */
    private RadarDateFormatter dateFormatter;

    private Paint basePaint;
    private Paint tomorrowPaint;
    private Paint timePaint;
    private Paint verticalLinePaint;
    private Paint rainLinePaint;
    private Paint dataPaint;
    private Paint dataStrokePaint;
    private Paint flagPaint;
    private Paint flagTimePaint;
    private Paint flagPrecPaint;
    private Paint borderTextPaint;
    private Paint emptyMessagePaint;

    /**
     * Each Path is replaced with a new one whenever geometry or data changes; onDraw only reads
     * them, so drawing never recomputes layout.
     */
    private Path basePath;
    private Path verticalLinePath;
    private Path dataPath;
    private Path dataStrokePath;
    private Path flagPath;
    private Path borderPath;

    /**
     * After setData this is the same list object as graphData.borders, so the in-place sort there
     * also reorders the caller's list.
     */
    private List<Border> borders = new ArrayList<>();
    private List<Forecast> forecasts = new ArrayList<>();

    private List<FlagPositionChangeListener> flagListeners = new ArrayList<>();

    /**
     * initPaints copies this into timePaint, so changing it only takes effect through
     * setGraphBaseTimeColor, which rebuilds the paints.
     */
    private @ColorInt int graphBaseTimeColor = ContextCompat.getColor(getContext(),
            R.color.raingraphview_graphbasetime_color);
    private boolean showFlag = true;
    private boolean showNow = true;
    /**
     * Stays false until the first onSizeChanged; setData uses it to decide between laying out now
     * and only storing the index.
     */
    private boolean sizeReady = false;
    /**
     * Target state of the expand animation; it is flipped before the animation starts, so during
     * the animation it already holds the end state.
     */
    private boolean expanded = false;
    /**
     * Runs from 0 to 1 while expandAnimation plays and rests at 1 when idle; onDraw treats any
     * other value as animating.
     */
    private float animationProgress = 1.0f;
    /**
     * -1 means the expanded height comes from the expanded dimension; otherwise it holds the
     * collapsed height plus the limit passed to setGraphMaxHeight.
     */
    private int graphMaxHeight = -1;

    private String emptyMessageText = getContext().getString(R.string.raingraphview_emptymessagetext_rain);

    private String tomorrowText = getContext().getString(R.string.raingraphview_tommorrowtext);
    /**
     * Set by GraphCurve.update to the x of the last forecast whose day of year differs from the
     * one before it; null when all forecasts fall on one day, and then no marker is drawn.
     */
    private Float tomorrowX;

    /**
     * True between the swipe start and end callbacks; radar index changes are ignored while it is
     * true.
     */
    private boolean swiping;

    /**
     * Each frame stores the interpolated time as animationProgress and sets the layout height from
     * TimeSelectView.intermediate, given the collapsed height, the expanded height (or
     * graphMaxHeight when set), the target state and the progress.
     */
    private Animation expandAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            animationProgress = interpolatedTime;
            float newHeight = TimeSelectView.intermediate(
                    getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_general_view_height_collapsed),
                    graphMaxHeight == -1
                            ? getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_general_view_height_expanded)
                            : graphMaxHeight,
                    expanded,
                    interpolatedTime
            );
            ViewGroup.LayoutParams params = GraphView.this.getLayoutParams();
            // The float height is cast to int, so fractional pixels are dropped; setLayoutParams
            // then asks for a new layout on every animation frame.
            params.height = (int) newHeight;
            GraphView.this.setLayoutParams(params);
        }

    };

    public GraphView(Context context) {
        super(context);
        // Every constructor ends in init, so paths and paints exist before any data arrives or any
        // draw happens.
        init();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    //region SETUP

    private void init() {
        initPaths();
        initPaints();

        // The expand and collapse animation lasts 600 ms and slows down toward its end.
        expandAnimation.setDuration(600);
        expandAnimation.setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Sets the maximum graph height. Set to -1 for no limit.
     *
     * @param graphHeight the graph height
     */
    public void setGraphMaxHeight(int graphHeight) {
        // Add the collapsed view height
        graphMaxHeight = graphHeight == -1 ? -1 :
                getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_general_view_height_collapsed) + graphHeight;

    }

    /**
     * Starts with empty paths so onDraw can run before sizes or data are known.
     */
    private void initPaths() {
        basePath = new Path();
        verticalLinePath = new Path();
        dataPath = new Path();
        dataStrokePath = new Path();
        flagPath = new Path();
        borderPath = new Path();
    }

    /**
     * Rebuilds every paint from resources; dataPaint gets its color only in setData, so a
     * dataPaint rebuilt by a later call keeps the Paint default color until setData runs again.
     */
    private void initPaints() {
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(ContextCompat.getColor(getContext(), R.color.raingraphview_graphbase_color));

        // Text to show in the base of the graph
        tomorrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tomorrowPaint.setStyle(Paint.Style.FILL);
        tomorrowPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey_74));
        tomorrowPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_tommorrow_text_size));
        tomorrowPaint.setTextAlign(Paint.Align.CENTER);

        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setColor(graphBaseTimeColor);
        timePaint.setTypeface(Typeface.DEFAULT_BOLD);
        timePaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_time_text_size));
        timePaint.setTextAlign(Paint.Align.CENTER);

        verticalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalLinePaint.setStyle(Paint.Style.FILL);
        verticalLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.raingraphview_graphbaseverline_color));

        dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dataPaint.setStyle(Paint.Style.FILL);
        // The corner effect rounds the joints of the data polygon, which turns the sampled points
        // into a smoother curve.
        dataPaint.setPathEffect(new CornerPathEffect(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphdata_graph_corner_effect)));

        dataStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dataStrokePaint.setStyle(Paint.Style.STROKE);
        dataStrokePaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.raingraphview_graphdata_mark_stroke_width));
        dataStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.raingraphview_graphbase_color));

        flagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flagPaint.setStyle(Paint.Style.FILL);
        flagPaint.setColor(ContextCompat.getColor(getContext(), R.color.buienradar_secondary_red));
        flagPaint.setPathEffect(new CornerPathEffect(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_corner_effect)));
        // Alpha 225 out of 255 keeps the flag slightly see-through over the curve.
        flagPaint.setAlpha(225);

        flagTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flagTimePaint.setStyle(Paint.Style.FILL);
        flagTimePaint.setColor(ContextCompat.getColor(getContext(), R.color.raingraphview_flagtext_color));
        flagTimePaint.setTypeface(Typeface.DEFAULT_BOLD);
        flagTimePaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_time_text_size));
        flagTimePaint.setTextAlign(Paint.Align.CENTER);

        flagPrecPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flagPrecPaint.setStyle(Paint.Style.FILL);
        flagPrecPaint.setColor(ContextCompat.getColor(getContext(), R.color.raingraphview_flagtext_color));
        flagPrecPaint.setTypeface(Typeface.DEFAULT_BOLD);
        flagPrecPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_prec_text_size));
        flagPrecPaint.setTextAlign(Paint.Align.CENTER);

        rainLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rainLinePaint.setStyle(Paint.Style.FILL);
        rainLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.raingraphview_rainintensityline_color));

        borderTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderTextPaint.setStyle(Paint.Style.FILL);
        borderTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.raingraphview_rainintensitytext_color));
        borderTextPaint.setTypeface(Typeface.DEFAULT);
        borderTextPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphexpand_text_size));
        // Right alignment makes BorderLabels.textX the right edge of each band label.
        borderTextPaint.setTextAlign(Paint.Align.RIGHT);

        emptyMessagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyMessagePaint.setStyle(Paint.Style.FILL);
        emptyMessagePaint.setColor(ContextCompat.getColor(getContext(), R.color.buienradar_primary_dark_blue));
        emptyMessagePaint.setTypeface(Typeface.DEFAULT_BOLD);
        emptyMessagePaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphdata_empty_message_text_size));
        emptyMessagePaint.setTextAlign(Paint.Align.CENTER);
    }
    //endregion

    //region DATA

    /**
     * Sets the forecast data and updates the view.
     *
     * @param graphData  Graph to render
     * @param formatter  formatter for the date labels
     * @param flagIndex  Index of the current forecast
     *
     * @return False if update was not processed due to invalid parameters
     */
    public boolean setData(@NonNull GraphData graphData, RadarDateFormatter formatter, int flagIndex) {

        // The formatter and time offset are stored before validation, so even a call rejected by
        // the index check replaces them.
        dateFormatter = formatter;
        timeOffset = graphData.timeOffset;

        // Rejects indexes outside the forecast list; an empty forecast list therefore always
        // returns false and leaves borders and forecasts unchanged.
        if ((flagIndex < 0) || (flagIndex >= graphData.forecasts.size())) {

            // Invalid
            return false;
        }

        // An index of 0 counts as no selection yet, so flagIndex is adopted only then; a later
        // call keeps the flag where it already is.
        if (flag.index == 0) {

            flag.index = flagIndex;
        }

        // The borders are then sorted in ascending order of upper, which BorderLabels relies on:
        // the last border after sorting gets a label but no band line.
        borders = graphData.borders;

        // A parse result of -1 falls back to the default data color; because opaque white is also
        // -1 as an ARGB int, it also falls back.
        int color = FormatUtils.parseColor(graphData.color);
        if (color == -1) color = ContextCompat.getColor(getContext(), R.color.raingraphview_graphdata_color);
        dataPaint.setColor(color);

        //   Force order by upper border value
        Collections.sort(borders, new Comparator() {

            @Override
            public int compare(Object lLeftItem, Object lRightItem) {

                return compareBorders((Border) lLeftItem,(Border)lRightItem);
            }

            public int compareBorders(Border aBorder1, Border aBorder2) {

                // Compares the upper values as Integers, so equal upper values compare as 0 and
                // keep their relative order.
                return Integer.valueOf(aBorder1.upper).compareTo(aBorder2.upper);
            }
        });

        this.forecasts = graphData.forecasts;

        // Once the size is known the border path, curve and flag are rebuilt now; the curve uses
        // flagIndex while the flag uses flag.index, which may keep an earlier selection.
        if (sizeReady) {

            // Size is known, so the view can be updated
            updateBorderPath();
            updateCurvePath(flagIndex);
            createFlag(flag.index);
            invalidate();
        } else if ((flagIndex >= 0) && (flagIndex < forecasts.size())) {

            // Size not ready yet
            curve.selectedIndex = flagIndex;
            // Without a size no geometry can be computed, so the index is stored for
            // onSizeChanged, which lays out the curve and flag from these two fields.
            flag.index = flagIndex;

        }

        return true;
    }
    //endregion

    //region INTERACT

    /** @return The index of the selected radar frame */
    public int getFlagPosition() {
        return flag.index;
    }

    /** @return The date of the selected radar frame, or null */
    @Override
    public @Nullable Date getFlagPositionAsDate() {

        // Returns null when the index is outside the current forecast list, for example before any
        // data is set.
        return flag.index < 0 || flag.index >= forecasts.size() ?
                null : parseDate(forecasts.get(flag.index).datetime);
    }

    /**
     * Sets the current frame indicator (flag) based on the given date.
     *
     * @param date the date
     *
     * @return false in case of invalid date
     */
    public boolean setFlagPosition(Date date) {

        // Scans every forecast starting at index 0 and takes the first one whose absolute gap to
        // the date is below the stored gap; for a date of 10:07 and forecasts at 10:00, 10:05 and
        // 10:10 the gaps are 7, 2 and -3 minutes, so index 1 wins. A forecast whose datetime
        // cannot be parsed counts as time 0.
        boolean ret = false;

        if (date != null) {

            int bestIndex = -1;
            long bestDiff = -1;

            for (int i = 0; i < forecasts.size(); i++) {

                Date thisDate = parseDate(forecasts.get(i).datetime);
                long thisTime = (thisDate == null ? 0 : thisDate.getTime());
                long thisDiff = date.getTime() - thisTime;

                if (bestIndex == -1
                    || Math.abs(thisDiff) <  bestDiff) {

                    bestIndex = i;
                    bestDiff = thisDiff;
                }
            }

            if (bestIndex != -1) {

                // Returns whether the flag index changed, not whether a match was found; a date
                // nearest to the current flag gives false.
                ret = setFlagPosition(bestIndex);
            }
        }

        return ret;
    }

    /**
     * Sets the current frame indicator (flag) based on the given index.
     *
     * @param index the index
     *
     * @return true if succeeded
     */
    public boolean setFlagPosition(int index) {

        // createFlag ignores an out-of-range index and does nothing at all while forecasts is
        // empty, so in those cases the index stays the same and no listener is called.
        int oldFlagIndex = flag.index;

        createFlag(index);
        // invalidate schedules a redraw so the new flag path is drawn.
        invalidate();

        boolean hasChanged = (oldFlagIndex != flag.index);

        if (hasChanged) {

            // Notify change
            for (FlagPositionChangeListener listener : flagListeners) {

                // Each listener receives the requested index, its parsed date and 0 as the third
                // argument.
                listener.onFlagPositionChanged(index, parseDate(forecasts.get(index).datetime), 0);
            }
        }

        return hasChanged;
    }

    /**
     * Toggles if the flag (a little icon with the time and forecast rain amount) should be shown.
     *
     * @param showFlag The new value for showFlag
     */
    public void setShowFlag(boolean showFlag) {
        // Read only in onDraw and no redraw is requested here, so the change shows at the next
        // draw.
        this.showFlag = showFlag;
    }

    /**
     * Toggles if "Now" should be shown beneath the forecast
     *
     * @param showNow The new value for showNow
     */
    public void setShowNow(boolean showNow) {
        // Read only by GraphCurve.update, so the change shows after the next setData or size
        // change.
        this.showNow = showNow;
    }

    /**
     * Set the text color for the time text in the base of the graph
     *
     * @param graphBaseTimeColor The new color
     */
    public void setGraphBaseTimeColor(@ColorInt int graphBaseTimeColor){
        this.graphBaseTimeColor = graphBaseTimeColor;
        // Rebuilds all paints so timePaint picks up the new color.
        initPaints();
    }

    /**
     * Sets the message to show if no rain is forecast
     *
     * @param message The new message
     */
    public void setEmptyMessageText(String message){
        // Drawn in the middle of the graph whenever every forecast value is 0.
        emptyMessageText = message;
    }

    public void addFlagPositionChangeListener(@NonNull TimeSelectView.FlagPositionChangeListener changeListener) {

        // The list accepts the same listener more than once, and it is then notified once per
        // entry.
        flagListeners.add(changeListener);
    }

    public void removeFlagPositionChangeListener(@NonNull TimeSelectView.FlagPositionChangeListener changeListener) {

        flagListeners.remove(changeListener);
    }

    //endregion

    //region EXPAND

    /**
     * Expands or collapses the graph with an animation.
     *
     * @return the new expanded state
     */
    public boolean toggleExpanded() {
        // The state flips first, so the animation runs toward the new state and the returned value
        // is that new state.
        expanded = !expanded;

        startAnimation(expandAnimation);

        return expanded;
    }

    /**
     * Indicate that this view should be initially expanded
     */
    public void expand() {
        // Jumps to the expanded state without animation and always uses the expanded dimension,
        // even when graphMaxHeight is set; it needs layout params to exist, because
        // getLayoutParams returns null before they are set.
        animationProgress = 1.0f;
        expanded = true;
        ViewGroup.LayoutParams params = GraphView.this.getLayoutParams();
        params.height = getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_general_view_height_expanded);
        GraphView.this.setLayoutParams(params);
    }

    /**
     * Getter for current expanded state
     * <p/>
     * @return true if currently expanded, false if not
     */
    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected float getAnimationProgress(){
        // Lets the base class follow the same expand progress as this view's drawing.
        return animationProgress;
    }
    //endregion

    //region DRAW

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // super runs first, and the three updates after it read mGraphBase; sizeReady is set last
        // so setData rebuilds directly from then on.
        super.onSizeChanged(w, h, oldw, oldh);

        updateBorderPath();
        updateCurvePath(curve.selectedIndex);
        createFlag(flag.index);

        sizeReady = true;
    }

    @Override
    protected void createGraphBase(int graphWidth, int graphHeight) {
        // The base class fills mGraphBase; the paths below are built from its coordinates.
        super.createGraphBase(graphWidth, graphHeight);

        // Outlines the base bar between lineTop and lineBottom across the graph area; a filled
        // path closes each contour on its own, so the repeated last point adds nothing to the
        // shape.
        basePath = new Path();
        basePath.moveTo(mGraphBase.graphAreaStart, mGraphBase.lineTop);
        basePath.lineTo(mGraphBase.graphAreaStart, mGraphBase.lineBottom);
        basePath.lineTo(mGraphBase.graphAreaEnd, mGraphBase.lineBottom);
        basePath.lineTo(mGraphBase.graphAreaEnd, mGraphBase.lineTop);
        basePath.lineTo(mGraphBase.graphAreaEnd, mGraphBase.lineTop);

        // Builds two thin filled rectangles, line_size wide, at the start and end of the graph
        // area, each reaching from drawBottom to drawTop and lying just inside the area.
        verticalLinePath = new Path();
        verticalLinePath.moveTo(mGraphBase.graphAreaStart, mGraphBase.drawBottom);
        verticalLinePath.lineTo(mGraphBase.graphAreaStart, mGraphBase.drawTop);
        verticalLinePath.lineTo(mGraphBase.graphAreaStart+getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_size), mGraphBase.drawTop);
        verticalLinePath.lineTo(mGraphBase.graphAreaStart+getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_size), mGraphBase.drawBottom);
        verticalLinePath.lineTo(mGraphBase.graphAreaStart, mGraphBase.drawBottom);
        verticalLinePath.moveTo(mGraphBase.graphAreaEnd, mGraphBase.drawBottom);
        verticalLinePath.lineTo(mGraphBase.graphAreaEnd, mGraphBase.drawTop);
        verticalLinePath.lineTo(mGraphBase.graphAreaEnd-getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_size), mGraphBase.drawTop);
        verticalLinePath.lineTo(mGraphBase.graphAreaEnd-getContext().getResources().getDimensionPixelSize(R.dimen.raingraphview_graphbase_line_size), mGraphBase.drawBottom);
        verticalLinePath.lineTo(mGraphBase.graphAreaEnd, mGraphBase.drawBottom);
    }

    private void updateCurvePath(int selectedIndex) {
        // With no forecasts the previous path is kept and curve.update is not run.
        if (forecasts.isEmpty()) {
            return;
        }
        // Recomputes the points and labels; the label for the selected index is the now text when
        // showNow is set.
        this.curve.update(mGraphBase, timePaint, forecasts, selectedIndex, showNow);

        // The points begin and end at the baseline, so the filled polyline forms a closed area
        // under the curve; the last moveTo/lineTo adds a separate baseline contour from the last
        // point back to the first.
        dataPath = new Path();
        if (!curve.points.isEmpty()) {

            Pair<Float, Float> p = curve.points.get(0);
            dataPath.moveTo(p.first, p.second);
            for (Pair<Float, Float> pair : curve.points) {
                dataPath.lineTo(pair.first, pair.second);
            }

            p = curve.points.get(curve.points.size() - 1);
            dataPath.moveTo(p.first, p.second);
            p = curve.points.get(0);
            dataPath.lineTo(p.first, p.second);

            dataStrokePath = new Path();
        }
    }

    /**
     * Lays out the flag on a forecast index with the expanded layout and full progress; an
     * out-of-range index keeps the current one.
     */
    protected void createFlag(int flagPosition) {
        if (forecasts.isEmpty()) {
            return;
        }
        this.flag.updateAtIndex(mGraphBase, curve, flagTimePaint, flagPrecPaint, forecasts, flagPosition, true, 1.0f);
        updateFlagPath(this.flag);
    }

    /**
     * Called by the base class with an x position; forceSnap moves the flag onto the nearest
     * forecast point instead of leaving it at x.
     */
    @Override
    protected void createFlag(float x, boolean forceSnap) {
        if (forecasts.isEmpty()) {
            return;
        }
        this.flag.updateAtX(mGraphBase, curve, flagTimePaint, flagPrecPaint, forecasts, x, forceSnap, true, 1.0f);
        updateFlagPath(this.flag);
    }

    @Override
    protected int getFlagIndex() {
        // The base class reads the index, x and stick width through these accessors to work with
        // the current flag.
        return flag.index;
    }

    @Override
    protected float getFlagX() {
        return flag.flagX;
    }

    @Override
    protected float getFlagWidth() {
        return flag.stickWidth;
    }

    /**
     * Builds one filled outline: up the left side of the stick, whose top equals the box bottom,
     * around the box, and down the right side of the stick.
     */
    private void updateFlagPath(FlagLayout flag) {
        flagPath = new Path();
        flagPath.moveTo(flag.stickLeft, flag.bottom);
        flagPath.lineTo(flag.stickLeft, flag.top);
        flagPath.lineTo(flag.boxLeft, flag.boxBottom);
        flagPath.lineTo(flag.boxLeft, flag.boxTop);
        flagPath.lineTo(flag.boxRight, flag.boxTop);
        flagPath.lineTo(flag.boxRight, flag.boxBottom);
        flagPath.lineTo(flag.stickRight, flag.top);
        flagPath.lineTo(flag.stickRight, flag.bottom);
        flagPath.lineTo(flag.stickLeft, flag.bottom);
    }

    private void updateBorderPath() {
        // For each line position, adds a rectangle lineSpacing tall ending at lineY that spans the
        // graph area; filled with rainLinePaint, each one appears as a horizontal band line.
        borderLabels.updateLabels(mGraphBase, borderTextPaint, borders);
        borderPath = new Path();
        for (Float lineY : borderLabels.lineYs) {
            float startY = lineY - borderLabels.lineSpacing;
            borderPath.moveTo(borderLabels.left, startY);
            borderPath.lineTo(borderLabels.left, lineY);
            borderPath.lineTo(borderLabels.right, lineY);
            borderPath.lineTo(borderLabels.right, startY);
            borderPath.lineTo(borderLabels.left, startY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layers are drawn in order: base, time labels, date marker, side lines, bands, data fill,
        // band labels, stroke, empty message, then the flag, so the flag always sits on top.
        super.onDraw(canvas);

        // Nothing but the base class output is drawn while there are no forecasts.
        if (!forecasts.isEmpty()) {
            if (basePath != null && basePaint != null) {
                canvas.drawPath(basePath, basePaint);
            }
            if (timePaint != null) {
                for (Pair<Float, String> labelPairs : curve.labels) {
                    canvas.drawText(labelPairs.second, labelPairs.first, mGraphBase.textBottom, timePaint);
                }
            }

            if (tomorrowX != null) {

                // The text is centered at the x given, so half its width is added to start it one
                // horizontal margin to the right of the marker; the width is measured with
                // timePaint, while drawing uses tomorrowPaint.
                float tommorrowTextWidth = timePaint.measureText(tomorrowText);
                canvas.drawText(tomorrowText,
                        tommorrowTextWidth/2f + tomorrowX + getResources().getDimension(R.dimen.graph_horizontal_margin),
                        mGraphBase.topBarTop + getResources().getDimension(R.dimen.graph_vertical_margin),
                        tomorrowPaint);
                // Draws the date marker from the bottom of the drawing area up to the top bar,
                // with basePaint.
                canvas.drawLine(tomorrowX,
                        mGraphBase.drawBottom,
                        tomorrowX + getResources().getDimension(R.dimen.raingraphview_graphbase_line_size),
                        mGraphBase.topBarTop,
                        basePaint);
            }

            if (verticalLinePath != null
                    && verticalLinePaint != null) {

                canvas.drawPath(verticalLinePath, verticalLinePaint);
            }

            // Band lines and labels fade with the expand animation, from alpha 0 when collapsed up
            // to 255 when expanded.
            int alpha = (int) intermediate(0.0f, 255.0f, expanded, animationProgress);
            rainLinePaint.setAlpha(alpha);
            borderTextPaint.setAlpha(alpha);
            // When collapsed and not animating the bands are skipped entirely instead of being
            // drawn at alpha 0.
            if (expanded || animationProgress != 1.0f) {
                if (borderPath != null && rainLinePaint != null) {
                    canvas.drawPath(borderPath, rainLinePaint);
                }
            }

            if (dataPath != null
                    && dataPaint != null) {

                canvas.drawPath(dataPath, dataPaint);
            }

            if (expanded || animationProgress != 1.0f) {
                if (borderTextPaint != null) {
                    for (Pair<Float, String> labelPairs : borderLabels.labels) {
                        canvas.drawText(labelPairs.second, borderLabels.textX, labelPairs.first, borderTextPaint);
                    }
                }
            }

            if (dataStrokePath != null
                    && dataStrokePaint != null) {

                canvas.drawPath(dataStrokePath, dataStrokePaint);
            }

            // sameValues is true when every forecast value is 0, which also leaves the curve flat
            // on the baseline.
            if (curve.sameValues && emptyMessagePaint != null) {
                // Draw the 'nothing here' message when there is no rainfall
                canvas.drawText(emptyMessageText, mGraphBase.graphAreaHorCenter, mGraphBase.drawVerCenter, emptyMessagePaint);
            }

            if (showFlag
                    && flagPath != null
                    && flagPaint != null) {

                canvas.drawPath(flagPath, flagPaint);
            }

            if (showFlag
                    && flagTimePaint != null) {

                // The time text uses precBottom as its baseline, which lies above precTop, so the
                // time appears on the upper line of the box and the precipitation text below it.
                canvas.drawText(flag.timeText, flag.centerX, flag.precBottom, flagTimePaint);
            }

            if (showFlag
                    && flagPrecPaint != null) {

                canvas.drawText(flag.precText, flag.centerX, flag.precTop, flagPrecPaint);
            }
        }
    }
    //endregion

    //region RADAR SWIPE LISTENER

    @Override
    public void onRadarIndexChanged(Date currentAnimationDate) {

        // While a swipe is active, radar frame changes do not move the flag.
        if (!swiping) {

            setFlagPosition(currentAnimationDate);
        }
    }

    @Override
    public void onSwipeStateChanged(boolean isSwiping) {

        swiping = isSwiping;
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying) {
    }
    //endregion

    //region HELPERS

    private Date parseDate(String date) {

        // Uses the timezone derived from timeOffset, which is null until setData runs.
        return TimeUtils.parseBackendDateWithTimezone(date, TimeUtils.getTimezoneFromOffset(timeOffset));
    }

    private String formatDate(Date date) {
        // Returns an empty string for a null date or while no formatter has been set.
        return date != null && dateFormatter != null
                ? dateFormatter.formatShort(getContext(), date) : "";
    }
    //endregion

    private class GraphCurve {

        /**
         * Replaced by the constructor argument, the text shown under the selected point when
         * showFirst is true.
         */
        private String nowText = "";
        private Rect textBounds = new Rect();
        private Context context;
        protected List<Pair<Float, String>> labels = new ArrayList<>();
        protected List<Pair<Float, Float>> points = new ArrayList<>();
        private float xStep = 0;
        private float bottom = 0f;
        private float heightPx = 0;
        private float left = 0;
        /**
         * The index whose label is always placed and is not repeated among the step labels; it
         * changes only when update receives a valid index.
         */
        protected int selectedIndex = 0;
        /**
         * True after an update in which every forecast value was 0; onDraw then shows the empty
         * message.
         */
        protected boolean sameValues = false;

        protected GraphCurve(Context context, String selectedText) {
            this.context = context;
            this.nowText = selectedText;
        }

        /**
         * Rebuilds points and labels from scratch; x spreads the forecasts evenly, for example 13
         * forecasts over a width of 600 give count 12 and xStep 50, so index 12 lands at left +
         * 600. A single forecast uses a divisor of 1 to avoid dividing by zero.
         */
        protected void update(GraphBase drawBase, Paint timePaint, List<Forecast> forecasts, int forecastIndex, boolean showFirst) {

            if (forecastIndex >= 0 && forecastIndex < forecasts.size()) {

                // Set the new selected index
                selectedIndex = forecastIndex;
            }

            labels.clear();
            points.clear();
            this.bottom = drawBase.drawBottom;
            this.heightPx = drawBase.drawHeight;
            this.left = drawBase.graphAreaStart;
            int count = forecasts.size() - 1;
            this.xStep = drawBase.graphAreaWidth / Math.max(count, 1);

            // Add the point at the start of the graph
            this.points.add(Pair.create(indexToX(0), valueToY(0)));

            // Determine label step based on number of labels that really can fit
            int labelCount = 5;
            // Up to 5 labels are placed, fewer when the area is too narrow: a width of 300 with a
            // 80 px minimum gives 60 per label, below 80, so labelCount becomes 300 / 80 truncated
            // to 3.
            float minLabelSpace = context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphdata_min_space_between_labels);
            if (((drawBase.graphAreaEnd - drawBase.graphAreaStart) / labelCount) < minLabelSpace) {
                labelCount = (int) ((drawBase.graphAreaEnd - drawBase.graphAreaStart) / minLabelSpace);
            }

            // When not even one label fits, the update stops here with only the start point, no
            // labels, and sameValues and tomorrowX left from the previous update.
            if (labelCount == 0) {
                return;
            }

            // The selected label is measured first and kept at least half its width inside both
            // ends of the graph area, so the text never crosses the edges.
            if (forecasts.size() > selectedIndex) {
                String dateText = showFirst ? nowText : formatDate(parseDate(forecasts.get(selectedIndex).datetime));
                timePaint.getTextBounds(dateText, 0, dateText.length(), textBounds);
                float labelMargin = textBounds.width() / 2;
                float x = indexToX(selectedIndex);
                x = limit(drawBase.graphAreaStart + labelMargin, drawBase.graphAreaEnd - labelMargin, x);
                labels.add(Pair.create(x, dateText));
            }

            // Reset before the loop so a forecast set without a date change draws no marker.
            tomorrowX = null;
            boolean sameValues = true;
            int i = 0;
            Calendar currentForecastDay = null;
            for (Forecast forecast : forecasts) {

                // Any nonzero value means there is rain to draw, which suppresses the empty
                // message.
                if(forecast.value != 0){
                    sameValues = false;
                }

                float x = indexToX(i);

                // Adds one point per forecast between the zero-height start and end points.
                this.points.add(Pair.create(x, valueToY(forecast.value)));
                String dateText = formatDate(parseDate(forecast.datetime));
                // A step label is skipped at the selected index, off the label step, or when a
                // label starting at x would pass graphAreaEnd; the width used is the one
                // textBounds holds from the selected label.
                if (i != selectedIndex
                        && isLabelIndex(i, forecasts.size(), labelCount)
                        && fitsInGraph(x, drawBase)) {
                    labels.add(Pair.create(x, dateText));
                }

                // The default Calendar is used for the day comparison; when the day of year
                // differs from the previous forecast, x overwrites tomorrowX, so the last change
                // wins.
                Calendar forecastDay = Calendar.getInstance();
                forecastDay.setTime(parseDate(forecast.datetime));
                if(currentForecastDay != null) {
                    if (currentForecastDay.get(Calendar.DAY_OF_YEAR) != forecastDay.get(Calendar.DAY_OF_YEAR)) {
                        tomorrowX = x;
                    }
                }

                currentForecastDay = forecastDay;
                i++;
            }

            // Add the point at the end of the graph
            this.points.add(Pair.create(indexToX(count), valueToY(0)));

            // The flag is stored only after the loop, so an early return above keeps the old
            // value.
            this.sameValues = sameValues;
        }

        private boolean isLabelIndex(int position, int size, int labelCount) {

            // Labels go on every allowedEvery-th index: 25 forecasts with 5 labels give 5, so
            // indexes 0, 5, 10, 15 and 20 qualify; 2 forecasts with 5 labels round to 0 and no
            // index qualifies.
            int allowedEvery = Math.round((float) size / labelCount);
            return !((allowedEvery == 0 || size == 0) || (position % allowedEvery != 0));
        }

        private boolean fitsInGraph(float centerX, GraphBase drawBase) {
            // Treats x as the left edge of the text and checks that its right edge stays inside
            // the graph area.
            return textBounds.width() + centerX <= drawBase.graphAreaEnd;
        }

        protected float indexToX(float i) {

            // Maps an index, or a fractional one, to x; index 0 is the left edge of the graph
            // area.
            return (i * xStep) + left;
        }

        protected int xToIndex(float x) {

            // Rounds to the nearest point: with xStep 50, x = left + 74 gives 1.48 + 0.5, cast to
            // 1; the int cast truncates toward zero, so an x up to 1.5 steps left of the area
            // still maps to 0.
            return (int) ((x - left)/xStep + 0.5);
        }

        protected float valueToY(float value) {

            // Treats a value as a percentage of the drawing height: with bottom 400, height 200
            // and value 50 the y is 300; values above 100 go above the top of the drawing area.
            return bottom - (value * heightPx / 100f);
        }
    }

    /**
     * Computes the flag geometry for one forecast: a stick from the drawing bottom up to a text
     * box near the top, with the time on one line and the precipitation on a second line.
     */
    private class FlagLayout {

        private Rect textBounds = new Rect();
        private Context context;

        protected float bottom = 0f;
        protected float top = 0f;
        protected float boxHeightFlag = 0f;
        protected float stickLeft = 0f;
        protected float stickRight = 0f;
        protected float stickWidth = 0f;
        protected float centerX = 0f;
        protected float precBottom = 0f;
        protected float timeBottom = 0f;
        protected float timeTextHeight = 0f;
        protected float precTop = 0f;
        protected float precBoxTop = 0f;
        protected float boxPadding = 0f;
        protected float boxWidth = 0f;
        protected float boxLeft = 0f;
        protected float boxRight = 0f;
        protected float boxHeight = 0f;
        protected float boxBottom = 0f;
        protected float boxTop = 0f;
        protected float flagX = 0f;
        /**
         * Always a valid index once a layout has run, because out-of-range requests keep the old
         * value and layoutFlag lowers values past the end.
         */
        protected int index = 0;
        protected String timeText = "";
        protected String precText = "";

        protected FlagLayout(Context context) {
            this.context = context;
        }

        protected void updateAtX(GraphBase drawBase, GraphCurve graphCurve, Paint timePaint, Paint precPaint, List<Forecast> forecasts, float newX, boolean forceSnap, boolean expanded, float expandProgress) {

            // The x is converted to the nearest index, and an out-of-range result keeps the
            // previous index.
            int newIndex = graphCurve.xToIndex(newX);
            if ((newIndex >= 0) && (newIndex < forecasts.size())) {
                index = newIndex;
            }

            // In some cases the flag should jump from point to point
            flagX = forceSnap ? graphCurve.indexToX(index) : newX;
            // Without forceSnap the stick follows the given x while the texts describe the nearest
            // forecast.
            layoutFlag(drawBase, timePaint, precPaint, forecasts, flagX, expanded, expandProgress);
        }

        protected void updateAtIndex(GraphBase drawBase, GraphCurve graphCurve, Paint timePaint, Paint precPaint, List<Forecast> forecasts, int newIndex, boolean expanded, float expandProgress) {

            // An out-of-range newIndex keeps the previous index, and the stick is always placed on
            // that index's point.
            if ((newIndex >= 0) && (newIndex < forecasts.size())) {
                index = newIndex;
            }

            // Always jump to the point
            flagX = graphCurve.indexToX(index);
            layoutFlag(drawBase, timePaint, precPaint, forecasts, flagX, expanded, expandProgress);
        }

        private void layoutFlag(GraphBase drawBase, Paint timePaint, Paint precPaint, List<Forecast> forecasts, float newX, boolean expanded, float expandProgress) {
            // Lowers an index past the end to the last forecast; callers return earlier on an
            // empty list, so the -1 this would give never reaches get.
            if (index >= forecasts.size()) index = forecasts.size() - 1;

            Forecast forecast = forecasts.get(index);

            this.timeText = formatDate(parseDate(forecast.datetime));
            // Without a precipitation value the flag uses the collapsed layout with an empty
            // second line, whatever the caller asked for.
            if (forecast.precipitation == null) {
                expanded = false;
                precText = "";
            } else {
                precText = context.getResources().getString(R.string.unit_rain_per_hour, FormatUtils.parseShownValue(forecast.precipitation.floatValue(), 1));
            }

            this.bottom = drawBase.drawBottom;

            // Set position of the stick
            stickWidth = context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_stick_width);
            float margin = stickWidth / 2.0f;
            // The stick is centered on x but kept inside the graph area, so at the edges it shifts
            // inward by up to half its width.
            float stickX = limit(drawBase.graphAreaStart + margin, drawBase.graphAreaEnd - margin, newX);
            stickLeft = stickX - margin;
            stickRight = stickX + margin;

            // Determine the dimensions of the box
            float expandedHeight = intermediate(0.01f, 0.02f, expanded, expandProgress);

            // Measure the time and precipitation texts
            timePaint.getTextBounds(timeText, 0, timeText.length(), textBounds);
            // timeTextHeight is the time text height plus top and bottom padding; the collapsed
            // padding is the bottom padding alone, while the expanded padding adds room for the
            // precipitation line and its paddings.
            float timeRectWidth = (float) textBounds.width();
            timeTextHeight = (float) textBounds.height()
                    + context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_top_padding) + context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_bottom_padding);
            precPaint.getTextBounds(precText, 0, precText.length(), textBounds);
            float precRectWidth = (float) textBounds.width();
            float collapsedPadding = context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_bottom_padding);
            float expandedPadding = (float) textBounds.height()
                    + context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_top_padding) + context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_bottom_padding);
            float textWidth = Math.max(timeRectWidth, precRectWidth);
            // The box is as wide as the time text when collapsed and grows to fit the wider of the
            // two texts when expanded.
            textWidth = intermediate(timeRectWidth, textWidth, expanded, expandProgress);
            boxPadding = intermediate(collapsedPadding, expandedPadding, expanded, expandProgress);

            // Bounds of the rectangle
            boxTop = drawBase.drawTop + (expandedHeight * drawBase.drawHeight);
            // The box top sits 1% to 2% of the drawing height below drawTop, depending on
            // expansion. With paddings of 4 top and 6 bottom, a time height of 20 and a
            // precipitation height of 16, timeTextHeight is 30, so the box is 30 tall collapsed
            // (padding 6) and 50 expanded (padding 26).
            boxBottom = boxTop + timeTextHeight + boxPadding
                    - context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_bottom_padding);
            boxHeight = boxBottom - boxTop;

            // Text locations
            precTop = boxBottom
                    - context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_bottom_padding);
            // The precipitation baseline sits one bottom padding above the box bottom, and the
            // line above it starts boxPadding minus that padding higher; with the numbers above
            // that is 20 px when expanded, which becomes the time text baseline.
            precBoxTop = precTop - (boxPadding - context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_bottom_padding));
            precBottom = precBoxTop;
            timeBottom = precBottom - (timeTextHeight
                    - context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_bottom_padding));

            // Stick location
            top = boxBottom;
            // The stick runs from the box bottom down to the drawing bottom, and its length is
            // kept here.
            boxHeightFlag = bottom - top;

            // Horizontal location of the box, including horizontal padding
            boxWidth = textWidth + context.getResources().getDimensionPixelSize(R.dimen.raingraphview_flag_text_horizontal_padding) * 2;
            // The box is centered on the stick and shifted back inside the area when it would
            // cross either edge; a box wider than the area stays aligned to the start and extends
            // past the end.
            boxLeft = stickX - (boxWidth / 2.0f);
            boxRight = stickX + (boxWidth / 2.0f);
            if (boxLeft < drawBase.graphAreaStart) {
                boxLeft = drawBase.graphAreaStart;
                boxRight = boxLeft + boxWidth;
            } else if (boxRight > drawBase.graphAreaEnd) {
                boxRight = drawBase.graphAreaEnd;
                boxLeft = boxRight - boxWidth;
            }

            // Text is centered on the box, which after the edge shift may no longer be centered on
            // the stick.
            centerX = boxLeft + (boxWidth / 2.0f);
        }
    }

    /**
     * Lays out one horizontal band line and one label per border, with y taken from the border
     * limits read as percentages of the drawing height.
     */
    private static class BorderLabels {
        private Rect textBounds = new Rect();
        private Context context;
        protected List<Float> lineYs = new ArrayList<>();
        protected float lineSpacing = 0;
        protected float left = 0;
        protected float right = 0;
        protected List<Pair<Float, String>> labels = new ArrayList<>();
        protected float textX = 0;

        protected BorderLabels(Context context) {
            this.context = context;
        }

        /**
         * Needs the borders sorted in ascending order of upper: each line is drawn at its border's
         * upper limit, and the last, highest border gets a label but no line.
         */
        protected void updateLabels(GraphBase drawBase, Paint borderPaint, List<Border> borders) {

            this.lineYs.clear();
            this.labels.clear();
            this.left = drawBase.graphAreaStart;
            this.right = drawBase.graphAreaEnd;
            this.lineSpacing = context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphexpand_line_size);
            this.textX = drawBase.graphAreaEnd
                    -context.getResources().getDimensionPixelSize(R.dimen.raingraphview_graphexpand_text_horizontal_padding);
            Iterator<Border> iterator = borders.iterator();
            while (iterator.hasNext()) {
                Border border = iterator.next();

                // For upper 30 with drawBottom 400, drawHeight 200 and lineSpacing 2, lineY is 400
                // - 60 + 1 = 341; the half spacing lowers the line so the band rectangle above it
                // is centered on the limit.
                float lineY = drawBase.drawBottom - (drawBase.drawHeight * (border.upper / 100f)) + (lineSpacing / 2);
                borderPaint.getTextBounds(border.title, 0, border.title.length(), textBounds);
                // The label is moved down by half its text height plus half the band's height: for
                // lower 10 and a text height of 10 that gives 341 + 5 + 20 = 366, about the middle
                // of the range between the two limits.
                float textY = lineY + (textBounds.height() / 2f) + ((border.upper - border.lower) / 100f * drawBase.drawHeight / 2f);
                if (iterator.hasNext()) {
                    this.lineYs.add(lineY);
                }
                // Every border gets a label, including the last one, which has no band line.
                this.labels.add(Pair.create(textY, border.title));
            }
        }
    }
}
