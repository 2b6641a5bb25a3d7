/*
 * Plots daily maximum and minimum temperatures as two polylines, with a dot and a whole-degree
 * label at each day. setForecastDays and onSizeChanged both recompute the temperature range and
 * the pixels-per-degree scale, which toYCoordinate uses to turn a temperature into a y pixel.
 * onDraw walks the days left to right one column apart and joins each point to the previous point
 * of the same series. Max labels sit above their dot and min labels below it, and the padding
 * terms in the scale keep both inside the view.
 */
package nl.elletec.buienradar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.api.ForecastDay;
import nl.elletec.buienradar.utilities.FormatUtils;

public class Forecast14DaysGraphView extends View {

    private List<ForecastDay> forecastDays = new ArrayList<>();
    private int itemWidth;
    private int viewHeight;

    /**
     * Pixels per degree, set by computeTemperatureRange each time the list or the height changes.
     */
    private float scale;

    private int maxTemperature = Integer.MIN_VALUE;
    private int minTemperature = Integer.MAX_VALUE;

    private final Point maxPoint = new Point(-1, -1);
    private final Point minPoint = new Point(-1, -1);

    /**
     * Field initializers run after the View superclass constructor, so getResources() is usable
     * here. At a density of 2 these values are 4, 10 and 30 pixels.
     */
    private final int lineWidth = dpToPixels(2);
    private final int circleRadius = dpToPixels(5);
    private final int textOffset = dpToPixels(15);
    private Rect textBounds = new Rect();

    /**
     * Room below the lowest point for its dot and label. With the numbers above this is 2*10+30 =
     * 50 pixels.
     */
    private int verticalPadding = (circleRadius * 2) + textOffset;

    private Paint maxPaint = new Paint();
    private Paint minPaint;

    private Paint textPaint;
    private int textHeight;

    public Forecast14DaysGraphView(Context context) {
        this(context, null);
    }

    public Forecast14DaysGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public Forecast14DaysGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        maxPaint.setAntiAlias(true);
        maxPaint.setColor(0xFFF06900);
        maxPaint.setStrokeWidth(lineWidth);

        minPaint = new Paint();
        minPaint.setAntiAlias(true);
        minPaint.setStrokeWidth(lineWidth);
        minPaint.setColor(0xFF6AADE1);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimension(R.dimen.br_normal_font_size_small));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.buienradar_primary_dark_blue));

        // Measured once from a single digit and reused as the label height in both the scale and
        // the label placement.
        textHeight = getTextHeight("1", textPaint);
    }

    /**
     * Adds the descent (rect.bottom, below the baseline) to the bounds height. For bounds from -14
     * to 1 this gives 1 + 15 = 16 pixels.
     */
    public int getTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        final int descent = rect.bottom;
        return descent + rect.height();
    }

    /**
     * The list is kept by reference. itemWidth is the width of one day column, to which onDraw
     * adds 1dp of spacing.
     */
    public void setForecastDays(List<ForecastDay> forecastDays, int itemWidth) {
        this.forecastDays = forecastDays;
        this.itemWidth = itemWidth;
        updateScale();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the height feeds the scale; the width is not stored.
        this.viewHeight = h;
        updateScale();
        invalidate();
    }

    private void updateScale() {
        computeTemperatureRange();
    }

    private int dpToPixels(int dp) {
        return (int) (getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Places minTemperature at viewHeight - verticalPadding, and each degree above it scale pixels
     * higher.
     */
    private int toYCoordinate(int temperature) {
        return (int) (this.viewHeight - verticalPadding - (temperature - minTemperature) * scale);
    }

    /**
     * Both bounds are reset first so that a new list does not keep old extremes. The cast after
     * parseFloat truncates toward zero, so 12.7 counts as 12 and -3.6 as -3. On an empty list the
     * bounds stay at their sentinels, but onDraw then has nothing to draw.
     */
    private void computeTemperatureRange() {
        maxTemperature = Integer.MIN_VALUE;
        minTemperature = Integer.MAX_VALUE;
        for (ForecastDay day : forecastDays) {
            int newMax = (int) FormatUtils.parseFloat(day.maxtemperature);
            if (newMax > maxTemperature) {
                maxTemperature = newMax;
            }

            int newMin = (int) FormatUtils.parseFloat(day.mintemperature);
            if (newMin < minTemperature) {
                minTemperature = newMin;
            }
        }

        // The usable height is the view minus the bottom padding minus room above the top dot for
        // a label. With height 400, padding 50, offset 30 and text height 20, a range of 10 to 20
        // gives (400-50-50)/10 = 30 px per degree, so 10 lands at y 350 and 20 at y 50.
        scale = (viewHeight - verticalPadding - (textOffset + textHeight)) / ((float) maxTemperature - minTemperature);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears the previous-point markers so the first day of each draw starts a new line
        // instead of joining the last point of the prior draw.
        resetPoints();

        // Columns are itemWidth plus 1dp apart. start begins at half an item width so each point
        // sits in the middle of its column.
        int width = this.itemWidth + dpToPixels(1);
        int start = this.itemWidth / 2;

        for (ForecastDay day : forecastDays) {
            // A day without a maximum draws nothing in that series and leaves maxPoint as it was.
            // The next day that has a value is therefore joined straight to the last drawn point,
            // across the gap.
            if (day.maxtemperature != null) {
                int y = toYCoordinate((int) FormatUtils.parseFloat(day.maxtemperature));

                if (maxPoint != null) {
                    // -1 means this series has no earlier point, so its first day gets only a dot
                    // and a label.
                    if (maxPoint.x != -1 && maxPoint.y != -1) {
                        drawSegment(canvas, maxPoint.x, maxPoint.y, start, y, maxPaint);
                    }
                    maxPoint.x = start;
                    maxPoint.y = y;
                }

                drawTemperatureLabel(canvas, start, y, day.maxtemperature, true);
            }

            if (day.mintemperature != null) {
                int y = toYCoordinate((int) FormatUtils.parseFloat(day.mintemperature));
                if (minPoint != null) {
                    if (minPoint.x != -1 && minPoint.y != -1) {
                        drawSegment(canvas, minPoint.x, minPoint.y, start, y, minPaint);
                    }
                    minPoint.x = start;
                    minPoint.y = y;
                }

                drawTemperatureLabel(canvas, start, y, day.mintemperature, false);
            }

            // Advances for every day, even one with neither value, so each day keeps its own
            // column.
            start += width;
        }
    }

    private void resetPoints() {
        maxPoint.x = -1;
        maxPoint.y = -1;
        minPoint.x = -1;
        minPoint.y = -1;
    }

    private void drawSegment(Canvas canvas, int x1, int y1, int x2, int y2, Paint paint) {
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void drawTemperatureLabel(Canvas canvas, int x, int y, String temperatureText, boolean isMax) {
        if (temperatureText == null) {
            return;
        }

        // The label shows the same truncated whole degrees that set the point's position.
        String text = (int) FormatUtils.parseFloat(temperatureText) + "°";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int width = textBounds.width();

        canvas.drawCircle(x, y, circleRadius, isMax ? maxPaint : minPaint);

        //Make the topbaseline the top
        int topBaseline = -this.textOffset;
        //Make the bottombaseline the bottom, one pixel higher
        int bottomBaseline = this.textHeight + this.textOffset - 1;
        // With textOffset 30 and textHeight 20, a max label at y 50 gets its baseline at 20, and a
        // min label at y 350 gets its baseline at 399. Both stay inside a 400-pixel view.
        int offset = isMax ? topBaseline : bottomBaseline;
        // Subtracting half the measured text width centres the label on the point.
        canvas.drawText(text, x - width / 2, y + offset, textPaint);
    }
}
