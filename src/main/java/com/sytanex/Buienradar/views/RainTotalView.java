/*
 * Paints a rain forecast graph from RainData, with a draggable cursor flag that reads out one
 * slot. setData and onSizeChanged both recompute slotWidth and forecastsPerSlot, which every draw
 * step relies on, so the graph only lines up once both data and size are known. onDraw layers
 * white, the background bitmap, a translucent fill over the area above the rain curve, grid lines,
 * the label strip and the cursor, in that order. A press inside the flag's last drawn bounds
 * starts a drag. Each move then updates touchX and redraws, while the swipe listener and the
 * parent's touch interception stay switched off until release.
 */
package com.sytanex.Buienradar.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.listeners.SwipeableListener;
import com.sytanex.Buienradar.pojo.Rain;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.TimeUtilities;
import com.sytanex.Buienradar.utils.Utilities;

/**
 * Draws a rain forecast graph with a draggable cursor.
 */
public class RainTotalView extends View {

    /**
     * Receives false when a cursor drag starts and true on release or cancel; notifySwipe skips
     * the call when none is set.
     */
    private SwipeableListener swipeListener;

    private void notifySwipe(boolean status) {
        if (swipeListener != null) {
            swipeListener.onSwipeStateChanged(status);
        }
    }

    public void setSwipeableListener(SwipeableListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    private RainTotalView$RainGraphStyle graphStyle;

    /**
     * Height in px of the time-label strip under the graph; onSizeChanged takes it off the view
     * height.
     */
    private int labelHeight;

    /**
     * Area above the label strip, and the target the background bitmap is scaled into.
     */
    private Rect graphRect;

    /**
     * Strip painted white by drawLabels, which also hides any fill that bar paths push below
     * graphHeight.
     */
    private Rect labelRect;

    private Paint majorGridPaint;

    private Paint minorGridPaint;

    private Paint fillPaint;

    private Paint textPaint;

    private Bitmap backgroundBitmap;

    private Paint labelBackgroundPaint;

    private int graphHeight;

    private int graphWidth;

    /**
     * Number of major grid intervals: 6 on extra-large screens, 3 otherwise, giving gridStep *
     * hourCount slots (36 or 18).
     */
    private int hourCount;

    private RainData rainData;

    /**
     * Number of grid slots between major lines.
     */
    private int gridStep;

    /**
     * Width in px of one grid slot; stays 0 until updateSlotMetrics runs with a laid-out width.
     */
    private float slotWidth;

    /**
     * How many consecutive forecasts share one slot, at least 1; bars, cursor and labels all group
     * forecasts by it.
     */
    private int forecastsPerSlot;

    // cursor

    private Paint cursorPaint;

    private Paint cursorTextPaint;

    /**
     * Size in px of the red flag box that holds the cursor's time and rain amount.
     */
    private final float cursorWidth;

    private final float cursorHeight;

    /**
     * Reused by every fill style and reset at the start of each draw.
     */
    private Path graphPath;

    private Path cursorPath;

    /**
     * Latest drag x in px; it starts at 0, so the cursor first sits on the first slot.
     */
    private int touchX;

    private boolean dragging;

    /**
     * Hit area for starting a drag, moved by drawCursor to the flag column each frame; it is empty
     * until data has been drawn, so presses are ignored before then.
     */
    private Rect touchRect;


    public RainTotalView(Context context) {
        this(context, null);
    }

    public RainTotalView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * gridStep here and hourCount in initPaints must be set before any updateSlotMetrics call,
     * which divides by their product.
     */
    public RainTotalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        cursorWidth = toPixels(45);
        cursorHeight = toPixels(30);
        gridStep = 6;
        labelHeight = toPixels(20);
        graphStyle = RainTotalView$RainGraphStyle.LINE;

        initPaints();
    }


    private void initPaints() {

        // Large screens get twice the major intervals, doubling the slot count across the same
        // width.
        boolean isLargeDevice = Utilities.isXLargeScreen(getContext());

        hourCount = isLargeDevice ? 6 : 3;

        majorGridPaint = new Paint();
        majorGridPaint.setStrokeWidth(toPixels(1));
        majorGridPaint.setColor(getResources().getColor(R.color.ns_bluee));

        minorGridPaint = new Paint();
        minorGridPaint.setStrokeWidth(toPixels(1));
        minorGridPaint.setColor(getResources().getColor(R.color.ns_bluee_translucent));

        fillPaint = new Paint();
        fillPaint.setStyle(Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.ns_bluee_translucent_2));
        // Rounds the fill path's corners by 4 dp, softening bar tops and the line graph's peaks.
        fillPaint.setPathEffect(new CornerPathEffect(toPixels(4)));
        fillPaint.setAntiAlias(true);

        labelBackgroundPaint = new Paint();
        labelBackgroundPaint.setStyle(Style.FILL);
        labelBackgroundPaint.setColor(Color.WHITE);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.ns_bluee));
        textPaint.setTextSize(toPixels(10));
        textPaint.setFakeBoldText(true);
        textPaint.setAntiAlias(true);


        cursorPaint = new Paint();
        cursorPaint.setStyle(Style.FILL);
        cursorPaint.setColor(Color.RED);

        cursorTextPaint = new Paint();
        cursorTextPaint.setStyle(Style.FILL);
        cursorTextPaint.setColor(Color.WHITE);
        cursorTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        cursorTextPaint.setAntiAlias(true);
        cursorTextPaint.setTextSize(toPixels(10));

        touchRect = new Rect();

        cursorPath = new Path();
        graphPath = new Path();

        // Decoded once and scaled into graphRect on every draw; onDraw skips it if decoding
        // returned null.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.grafiek_bg);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchRect != null) {

            final float x = event.getX();

            final float y = event.getY();

            switch (event.getAction()) {

                case MotionEvent.ACTION_CANCEL:
                    notifySwipe(true);
                    break;


                // A press counts only on the flag column. Returning true claims the gesture so
                // later move events arrive, and the parent is barred from intercepting so it can't
                // take the drag over.
                case MotionEvent.ACTION_DOWN:


                    if (touchRect.contains((int) x, (int) y)) {
                        dragging = true;
                        notifySwipe(false);
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    } else {
                        dragging = false;
                    }
                    break;

                // Release ends the drag, then falls through to let the parent intercept again and
                // return false.
                case MotionEvent.ACTION_UP:
                    dragging = false;
                    notifySwipe(true);
                    break;

                // Moves outside a drag return false; during one, each move redraws with the raw x,
                // and drawCursor snaps it to a slot center.
                case MotionEvent.ACTION_MOVE:

                    if (dragging) {
                        touchX = (int) x;
                        invalidate();
                        return true;
                    }
                    break;
            }
        }

        // Reached by cancel, release, a press off the flag and moves outside a drag, restoring the
        // parent's right to intercept.
        getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }

    private int toPixels(int dimenDps) {

        // Truncates toward zero: at density 2.625, 45 dp gives 118 px.
        return (int) (dimenDps * getContext().getResources().getDisplayMetrics().density);
    }

    private void updateSlotMetrics() {

        // Integer division happens before the float store: a 1090 px view with 18 slots gets 60 px
        // slots, leaving 10 px past the last slot. This method reads rainData, so it must run only
        // once data is set.
        slotWidth = graphWidth / (hourCount * gridStep);

        //number of forecasts for slot width

        int forecastsPerHour = (int) ((rainData.endTimestamp - rainData.startTimestamp) / 1000) / (gridStep
                * hourCount);

        // Timestamps are in milliseconds, so the quotient is seconds per slot. E.g. a 3 h span
        // over 18 slots is 600 s, and 600 / 300 = 2 forecasts per slot. Math.max keeps it at
        // least 1, so dividing by it is safe.
        forecastsPerSlot = Math.max(1, forecastsPerHour / 300);
    }

    public RainTotalView$RainGraphStyle getCurrentStyle() {
        return graphStyle;
    }


    /**
     * A null style leaves onDraw drawing no fill, only background, grid, labels and cursor.
     */
    public void setStyle(RainTotalView$RainGraphStyle style) {

        this.graphStyle = style;
        invalidate();
    }


    /**
     * Expects non-null data, since updateSlotMetrics reads its timestamps directly; if called
     * before layout, onSizeChanged recomputes the metrics.
     */
    public void setData(RainData rainData) {

        this.rainData = rainData;
        updateSlotMetrics();
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // E.g. h 300 px with a 40 px label strip leaves a 260 px graph spanning the full width.
        graphHeight = h - labelHeight;
        graphWidth = w;
        graphRect = new Rect(0, 0, graphWidth, graphHeight);
        labelRect = new Rect(0, graphHeight, graphWidth, h);

        // updateSlotMetrics reads rainData, so it waits for setData, which computes the metrics
        // itself.
        if (rainData != null) {
            // forecasts per grid line
            updateSlotMetrics();
            invalidate();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Order matters: the fill tints the bitmap, grid lines sit over the fill, the label strip
        // covers any fill below graphHeight, and the cursor is painted last so nothing hides it.
        canvas.drawColor(Color.WHITE);

        super.onDraw(canvas);

        if (backgroundBitmap != null) {
            // A null source rect scales the whole bitmap into the graph area.
            canvas.drawBitmap(backgroundBitmap, null, graphRect, null);
        }

        if (graphStyle == RainTotalView$RainGraphStyle.BAR) {
            drawBarGraph(canvas);
        } else if (graphStyle == RainTotalView$RainGraphStyle.LINE) {
            drawLineGraph(canvas);
        }

        drawGridLines(canvas);
        drawLabels(canvas);
        drawCursor(canvas);
    }

    private void drawCursor(Canvas canvas) {

        if (cursorPaint != null && cursorTextPaint != null && rainData != null) {

            cursorPath.reset();

            // Slot holding the final forecast; its left edge caps the cursor's x. E.g. 37
            // forecasts at 2 per slot give slot 18, whose edge is 1080 with 60 px slots.
            int lastSlotIndex = (rainData.forecasts.size() - 1) / forecastsPerSlot;

            float rightBorderX = lastSlotIndex * slotWidth;

            //limited position of cursor using slots

            float xConverted = Math.min(touchX, rightBorderX);

            // Snaps to the center of the slot under x: with 60 px slots, x 130 lies in slot 2 and
            // gives 150.
            float rectLeft = (float) Math.floor(xConverted / slotWidth) * slotWidth + (slotWidth / 2.0f);

            //if < slotWidth/2 in first atom,we use first atom position

            if (rectLeft < (slotWidth / 2)) {
                rectLeft = slotWidth / 2;
            }

            // First forecast of the touched slot, taken from the unclamped touchX and then clamped
            // to the list. E.g. 130 / 60 = 2, times 2 per slot = index 4.
            int rainIndex = (int) (touchX / slotWidth) * forecastsPerSlot;

            if (rainIndex >= rainData.forecasts.size()) {

                rainIndex = rainData.forecasts.size() - 1; //limit to the last index

            }

            if (rainIndex < 0) {

                rainIndex = 0;
            }

            Rain slotRain = buildRainSlot(rainIndex);

            final String inDate = slotRain.datetime;

            final String outPutFormat = "HH:mm";

            final String dateConverted = TimeUtilities.reformatDate(inDate, "yyyy-MM-dd'T'HH:mm:ss",
                    outPutFormat);

            // The flag box starts 35% of the graph height below the top.
            final float top = graphHeight - (graphHeight * 0.65f);

            // Traces a flag: a 1 dp pole from the graph bottom up to top, a cursorWidth by
            // cursorHeight box to its right, and back down the pole.
            cursorPath.moveTo(rectLeft, graphHeight);
            cursorPath.lineTo(rectLeft, top);
            cursorPath.lineTo(rectLeft + cursorWidth, top);
            cursorPath.lineTo(rectLeft + cursorWidth, top + cursorHeight);
            cursorPath.lineTo(rectLeft + toPixels(1), top + cursorHeight);
            cursorPath.lineTo(rectLeft + toPixels(1), graphHeight);
            cursorPath.lineTo(rectLeft, graphHeight);

            canvas.drawPath(cursorPath, cursorPaint);

            final Rect bounds = new Rect();

            cursorTextPaint.getTextBounds(dateConverted, 0, dateConverted.length(), bounds);

            // The time's baseline sits its own text height plus 4 dp below the box top; the rain
            // amount's baseline sits 4 dp above the box bottom.
            canvas.drawText(dateConverted, rectLeft + toPixels(4), bounds.height() + toPixels(4) + top,
                    cursorTextPaint);

            canvas.drawText(FormatUtils.formatFloatString(slotRain.precipation, 1) + " " +
                    getResources().getString(R.string.mm), rectLeft + toPixels(4), top + cursorHeight - toPixels(4), cursorTextPaint);

            // The hit area for the next press covers the flag's width over the full graph height.
            touchRect.set((int) rectLeft, 0, (int) (rectLeft + cursorWidth), graphHeight);
        }

    }

    /**
     * Returns slot with the summed rain fall of its forecasts.
     *
     * @param indexFrom position of the first item of the slot in the list
     * @return summed data
     */
    private Rain buildRainSlot(int indexFrom) {

        float sum = 0;

        // Stays empty only if indexFrom is past the list, which drawCursor's clamping prevents.
        String date = "";

        // Forecasts past the end of the list are skipped, so a short last slot sums only what
        // exists. E.g. 2 per slot from index 4 holding 0.4 and 1.1 gives 1.5 with the time of
        // index 4.
        for (int i = indexFrom; i < indexFrom + forecastsPerSlot; i++) {

            if (i < rainData.forecasts.size()) {

                // parseFloatOrZero, as used by the graphs, treats text that is not a number
                // as zero.
                Rain r = rainData.forecasts.get(i);
                if (indexFrom == i) {
                    date = r.datetime;
                }

                //add to sum value
                sum += FormatUtils.parseFloatOrZero(r.precipation);

            }
        }
        Rain out = new Rain();
        // Rain holds precipitation as text, so the sum is turned back into a String for drawCursor
        // to format.
        out.precipation = String.valueOf(sum);
        out.datetime = date;
        return out;
    }

    private void drawGridLines(Canvas canvas) {


        // Interior lines only, none on the edges: with 18 slots there are lines at slots 1 to 17,
        // with majors at 6 and 12.
        for (int x = 1; x < gridStep * hourCount; x++) {

            final boolean major = x % gridStep == 0;
            final Paint paint = major ? majorGridPaint : minorGridPaint;
            canvas.drawLine(x * slotWidth, 0, x * slotWidth, this.graphHeight, paint);
        }
    }


    private void drawBarGraph(Canvas canvas) {

        graphPath.reset();

        if (rainData == null) {
            drawEmptyGraph(canvas);

        } else {


            graphPath.reset();
            // The fill covers the area from the top edge down to each bar, so the bars show as
            // untinted gaps in it.
            graphPath.moveTo(0, 0);
            graphPath.lineTo(0, this.graphHeight);


            // Steps one slot at a time; i is always a multiple of forecastsPerSlot, so i /
            // forecastsPerSlot is the slot number.
            for (int i = 0; i < rainData.forecasts.size(); ) {

                float sum = 0;

                for (int k = 0; k < forecastsPerSlot; k++) {
                    if (k + i < rainData.forecasts.size()) {
                        sum += FormatUtils.parseFloatOrZero(rainData.forecasts.get(k + i).precipation);
                    }
                }

                // Divides by the full slot size even for a short last slot. E.g. 2 per slot, one
                // left with 1.5 mm, is drawn as 0.75.
                float average = sum / (float) forecastsPerSlot;
                int left = (int) ((i / forecastsPerSlot) * slotWidth);
                // Each bar is inset 2 dp on both sides, and the path dips 5 dp below graphHeight
                // between bars. This keeps the gaps fully tinted and puts the rounded bottom
                // corners inside the label strip, which is painted over later.
                graphPath.lineTo(left + toPixels(2), this.graphHeight + toPixels(5));
                float y = precipToY(average);
                graphPath.lineTo(left + toPixels(2), y);
                graphPath.lineTo(left + slotWidth - toPixels(2), y);
                graphPath.lineTo(left + slotWidth - toPixels(2), this.graphHeight + toPixels(5));

                i += forecastsPerSlot;
            }

            // Closes the shape 10 px past the right border and back along the top edge, so the
            // area above the bars is what gets filled.
            graphPath.lineTo(this.graphWidth + 10, this.graphHeight);
            graphPath.lineTo(this.graphWidth + 10, 0);
            graphPath.lineTo(0, 0);


            canvas.drawPath(graphPath, fillPaint);
        }

    }

    /**
     * Draws line graph of data.
     *
     * @param canvas
     */
    private void drawLineGraph(Canvas canvas) {

        graphPath.reset();

        // With no data the whole graph area is tinted, which looks the same as zero rain
        // everywhere, since precipToY maps 0 to graphHeight.
        if (rainData == null) {

            drawEmptyGraph(canvas);

        } else {

            graphPath.moveTo(0, 0);
            graphPath.lineTo(0, this.graphHeight);

            for (int i = 0; i < rainData.forecasts.size(); i++) {

                String item = rainData.forecasts.get(i).precipation;
                float y = precipToY(FormatUtils.parseFloatOrZero(item));
                // One point per forecast. E.g. slotWidth 60 with 2 per slot places forecasts 30 px
                // apart.
                graphPath.lineTo(i * (slotWidth / forecastsPerSlot), y);
            }

            // Drops from the last point to the bottom past the right edge, then closes along the
            // top, tinting everything above the line.
            graphPath.lineTo(this.graphWidth + 10, this.graphHeight);
            graphPath.lineTo(this.graphWidth + 10, 0);
            graphPath.lineTo(0, 0);


            canvas.drawPath(graphPath, fillPaint);

        }
    }

    /**
     * Relies on the caller having reset graphPath; fills the full graph rectangle.
     */
    private void drawEmptyGraph(Canvas canvas) {

        graphPath.moveTo(0, 0);
        graphPath.lineTo(0, this.graphHeight);
        graphPath.lineTo(this.graphWidth + 10, this.graphHeight);
        graphPath.lineTo(this.graphWidth + 10, 0);
        graphPath.lineTo(0, 0);
        canvas.drawPath(graphPath, fillPaint);
    }

    private void drawLabels(Canvas canvas) {

        // draw white background
        canvas.drawRect(labelRect, labelBackgroundPaint);

        if (rainData != null && rainData.forecasts != null) {

            for (int i = 0; i < rainData.forecasts.size(); i++) {

                // Labels sit on major grid lines, where the slot number is a multiple of gridStep,
                // plus one at the last forecast. E.g. 2 per slot, gridStep 6: indices 0, 12, 24
                // and the last.
                if ((float) i / forecastsPerSlot % gridStep == 0 || i == rainData.forecasts.size() - 1) {

                    final String inDate = rainData.forecasts.get(i).datetime;

                    final String outPutFormat = "HH:mm";

                    final String dateConverted = TimeUtilities.reformatDate(inDate, "yyyy-MM-dd'T'HH:mm:ss",
                            outPutFormat);

                    // Matches the graph's x for that forecast: index 12 at 2 per slot with 60 px
                    // slots lands on slot 6, x 360.
                    float x = ((float) i / forecastsPerSlot * slotWidth);

                    //center the label at grid line (except for first label)
                    if (i != 0) {
                        x -= this.textPaint.measureText(dateConverted) / 2.0f;
                    }

                    // Baseline at the vertical middle of the label strip.
                    canvas.drawText(dateConverted, x, this.graphHeight + (this.labelHeight / 2), this.textPaint);

                }
            }
        }

    }

    /**
     * Maps precipitation to a Y coordinate
     *
     * @param precip
     * @return
     */
    private float precipToY(float precip) {
        // Piecewise-linear scale: 0–2 mm spans the bottom half, 2–10 mm the next quarter and 10–20
        // mm the top quarter. E.g. with graphHeight 200, 1 mm maps to y 150 and 6 mm to y 75;
        // above 20 mm, y rises past the top edge.
        float out = 0;
        if (precip <= 2) {

            out = bandToY(precip, 0, 0, 2);

        } else if (precip <= 10) {

            //calculating hight for the second section of the graph

            out = bandToY(precip, 1, 2, 10);

        } else if (precip > 10) {

            // calculating hight for the third section of the graph
            out = bandToY(precip, 2, 10, 20);
        }

        return out;

    }

    /**
     * Maps a specific precipitation band to a Y coordinate
     *
     * @param precip
     * @param bandIndex 0-2
     * @return
     */
    private float bandToY(float precip, int bandIndex, int min, int max) {

        // Band 0 is half the graph height and bands 1 and 2 a quarter each. Both switches set
        // height and top for indices 0 to 2, so the defaults before them apply only to other
        // indices.
        float bandHeight = (this.graphHeight / 2);
        switch (bandIndex) {
            case 0:
                bandHeight = ((float) this.graphHeight / 2);
                break;
            case 1:
                bandHeight = ((float) this.graphHeight / 4);
                break;
            case 2:
                bandHeight = ((float) this.graphHeight / 4);
                break;
        }
        float bandTop = (bandIndex * bandHeight);
        switch (bandIndex) {
            case 0:
                bandTop = 0;
                break;
            case 1:
                bandTop = ((float) this.graphHeight / 2);
                break;
            case 2:
                bandTop = (this.graphHeight * 0.75f);
                break;
        }

        // Linear position of precip within min..max, scaled to the band; subtracting from
        // graphHeight flips it to canvas coordinates, where y grows downward.
        float offset = bandHeight * ((precip - min) / (max - min));
        return this.graphHeight - (bandTop + offset);

    }
}
