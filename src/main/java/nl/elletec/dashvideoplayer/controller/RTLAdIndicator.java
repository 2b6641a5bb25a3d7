/*
 * Draws a fixed 30 dp circular pie that fills clockwise from the top as playback moves through a
 * run of ads. The AdIndicator calls store the ad count and the current ad, updateAdProgress turns
 * them into a sweep angle, and onDraw paints a white disc, a dark wedge of that angle and a ring.
 * Call setAdCount and setCurrentAd before updateAdProgress, since both feed its division.
 */
package nl.elletec.dashvideoplayer.controller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A widget which indicates the progress through the ads being shown in the video player
 */
public class RTLAdIndicator extends View implements AdIndicator {


    /**
     * One-based number of the running ad; updateAdProgress counts num - 1 ads as already finished.
     */
    private int currentAdIndex;
    private int adCount;
    private int adDuration;
    private int indicatorSize;
    RectF outerBounds;
    RectF innerBounds;
    Paint paint;
    /**
     * Wedge size in degrees, written by updateAdProgress and read by onDraw.
     */
    float sweepAngle = 0;

    private float startAngle = 0;
    private float angleRange = 360;

    public RTLAdIndicator(Context context) {
        super(context);
        initDrawing();
    }

    public RTLAdIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawing();
    }

    public RTLAdIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawing();
    }

    private void initDrawing() {

        // Pixel size for 30 dp; the inner bounds are inset by 10% of it on each side.
        indicatorSize = (int) (30 * getContext().getResources().getDisplayMetrics().density);
        outerBounds = new RectF(0, 0, indicatorSize, indicatorSize);
        innerBounds = new RectF(indicatorSize * .1f, indicatorSize * .1f, indicatorSize * .9f, indicatorSize * .9f);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    public void changeVisibility(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdCount(int count) {
        this.adCount = count;
    }

    @Override
    public void setCurrentAd(int num, int duration) {
        this.currentAdIndex = num;
        this.adDuration = duration;
    }

    /**
     * Update the indicator to reflect updated ad progress
     *
     * @param progress The progress of the currently running ad
     */
    @Override
    public void updateAdProgress(float progress) {
        // Example: ad 2 of 4 at progress 15 of duration 30: finished ads give 25%, the current ad
        // adds 0.5 × 25 = 12.5%, so 37.5%, and over the 0 to 360 range the sweep is 135 degrees.
        float progressPercent = (((float) currentAdIndex - 1) / (float) adCount) * 100;
        progressPercent += (progress / adDuration) * (100 * (1f / (float) adCount));
        sweepAngle = startAngle + (progressPercent / 100) * (angleRange - startAngle);

        // Posting invalidate to the view's thread lets this method be called from another thread.
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes the fixed square size.
        setMeasuredDimension(indicatorSize, indicatorSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setARGB(255, 255, 255, 255);
        canvas.drawOval(outerBounds, paint);
        paint.setARGB(255, 51, 51, 51);
        // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise; useCenter true
        // fills the wedge.
        canvas.drawArc(innerBounds, -90, sweepAngle, true, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getContext().getResources().getDisplayMetrics().density);
        canvas.drawOval(innerBounds, paint);
    }
}
