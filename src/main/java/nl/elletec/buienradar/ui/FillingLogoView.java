package nl.elletec.buienradar.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import nl.elletec.buienradar.R;

/**
 * Logo that fills from the bottom up to `progress` (0..1), with a sloping surface that tilts back
 * and forth. The repeating animation is only a per-frame clock: each frame moves `progress` toward
 * `targetProgress` and recomputes the path.
 */
public class FillingLogoView extends View {
    private Drawable dropMask;
    private Drawable circleMask;
    private Paint maskPaint;
    private Paint backgroundPaint;
    private Path fillPath;

    private float maxProgressDiff = 0;
    private long animationDuration = 0;
    private int width = 0;
    private int height = 0;
    private float waveAmplitude = 0;
    private float progress = 0;

    private long startTime = 0;
    private float startProgress = 0;
    private long lastUpdateTime = 0;
    private float targetProgress = 0;
    private long lastFrameTime = 0;
    private boolean waitingOnNewUpdate = false;
    private long newStartTime = 0;
    private float newStartProgress = 0;

    /**
     * interpolatedTime drives only the wave tilt. The fill level comes from the update timing kept
     * in the fields above.
     */
    private Animation animation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            advanceAnimation(interpolatedTime);
        }
    };

    public FillingLogoView(Context context) {
        super(context);
        init();
    }

    public FillingLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FillingLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FillingLogoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Read the wave size and animation duration
        maxProgressDiff = getContext().getResources().getFraction(R.fraction.fillinglogoview_max_progress_diff_perct, 1, 1);
        animationDuration = getContext().getResources().getInteger(R.integer.fillinglogoview_progress_animation_duration_ms);

        // Set up animation
        animation.setDuration(animationDuration);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // REVERSE plus INFINITE makes interpolatedTime sweep 0..1..0 without end, so the tilt
        // keeps swinging and frames keep coming.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        // Draw into a hardware layer
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // Apply the drawables and paints
        loadDrawables();
        initPaints();
        buildPath();
    }

    private void loadDrawables() {
        // Decode the drawables
        dropMask = VectorDrawableCompat.create(getContext().getResources(), R.drawable.logo_mask_drop, null);
        circleMask = VectorDrawableCompat.create(getContext().getResources(), R.drawable.logo_mask_cirkle, null);

        // Get the color resources
        int primaryColor = ContextCompat.getColor(getContext(), R.color.fillinglogoview_logo_primary_color);
        int secondaryColor = ContextCompat.getColor(getContext(), R.color.fillinglogoview_logo_secondary_color);

        // Set the color filters
        dropMask.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        circleMask.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_ATOP);
    }

    private void initPaints() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        int backgroundColor = ContextCompat.getColor(getContext(), R.color.fillinglogoview_logo_background_color);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
    }

    /**
     * The path covers the area above the fill line and is painted in the background colour over
     * the logo, so the logo shows only below the line. Example: height 200, progress 0.25,
     * waveAmplitude 0.05 gives y 160 at the right edge and y 140 at the left. Before
     * onSizeChanged, width and height are 0 and the path is empty.
     */
    private void buildPath() {
        fillPath = new Path();
        fillPath.moveTo(0,0);
        fillPath.lineTo(width, 0);
        fillPath.lineTo(width, (1-progress) * height + (waveAmplitude * height));
        fillPath.lineTo(0, (1-progress) * height - (waveAmplitude * height));
        fillPath.lineTo(0,0);
    }

    public void setProgress(float progress) {
        if(progress < 0) {
            progress = 0;
        } else if(progress > 1) {
            progress = 1;
        }

        // startTime 0 means no update since construction or resetProgress; this first update is
        // the baseline for the rate.
        if(startTime == 0) {
            startTime = System.currentTimeMillis();
            startProgress = progress;
        } else if(waitingOnNewUpdate) {
            // A previous update has stalled, making this new update the first new update
            if(newStartTime == 0) {
                newStartTime = System.currentTimeMillis();
                newStartProgress = progress;
            } else {
                waitingOnNewUpdate = false;
                startTime = newStartTime;
                startProgress = newStartProgress;
                newStartTime = 0;
                newStartProgress = 0;
            }
        }

        // These are refreshed on every call, even while waiting on a new baseline.
        lastUpdateTime = System.currentTimeMillis();
        targetProgress = progress;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Nothing is redrawn here. Because lastFrameTime is 0, the next frame only records the time,
     * and the frame after that rebuilds the path.
     */
    public void resetProgress() {
        progress = 0;
        startTime = 0;
        startProgress = 0;
        lastUpdateTime = 0;
        targetProgress = 0;
        lastFrameTime = 0;
        waitingOnNewUpdate = false;
        newStartTime = 0;
        newStartProgress = 0;
    }

    private void advanceAnimation(float interpolatedTime) {
        long oldFrameTime = lastFrameTime;
        lastFrameTime = System.currentTimeMillis();

        // Only update if not first frame
        if(oldFrameTime != 0) {
            // Duration of last frame in millis
            long frameDuration = lastFrameTime - oldFrameTime;
            // Distance between current progress and target progress
            float progressDiff = targetProgress - progress;

            if(progressDiff > 0) {
                // We only move forward
                if(startTime != 0 && lastUpdateTime != 0 && startTime != lastUpdateTime) {
                    // Keep time diff between current progress and target progress
                    // equal to time diff between last update and start update
                    float progressRate = (targetProgress - startProgress) / (lastUpdateTime - startTime);

                    // Make the animation complete at the same speed as the corresponding update
                    // but also ensure that it closes the gap between the current progress and target progress
                    // within the time allocated by the next expected update (duration of the previous update)
                    float ratio = frameDuration / (progressDiff / progressRate);
                    // Limit animation speed to a maximum of 'closing the gap within the frame'
                    if(ratio > 1) {
                        ratio = 1;
                    }
                    progressDiff *= ratio;
                }
            } else if(Math.abs(progressDiff) < 0.0001f){
                if(startTime != 0 && lastUpdateTime != 0 && startTime != lastUpdateTime) {
                    // Progress diff is zero, this is only valid if we are processing updates
                    // since no-updates will also result in a progress diff of 0
                    waitingOnNewUpdate = true;
                }
                progressDiff = 0;
            } else {
                // We never move backwards
                progressDiff = 0;
            }

            // Progress never goes below its current value, and it is clamped to 0..1.
            progress += progressDiff;
            if(progress > 1) {
                progress = 1;
            } else if(progress < 0){
                progress = 0;
            }
            // interpolatedTime 0..1 maps to +0.5..-0.5 times maxProgressDiff. Example:
            // maxProgressDiff 0.1 gives a tilt of ±0.05 of the height on each side.
            waveAmplitude = (0.5f - interpolatedTime) * maxProgressDiff;

            buildPath();
            // This runs inside the animation step of a draw pass, so the redraw is scheduled for
            // the next frame rather than forced now.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters. The masks are drawn first, then the path is drawn in a layer that is
        // composited back with SRC_ATOP. The background colour therefore lands only where logo
        // pixels already exist.
        dropMask.draw(canvas);
        circleMask.draw(canvas);
        canvas.saveLayer(0, 0, width, height, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.drawPath(fillPath, backgroundPaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Capture updated size
        width = w;
        height = h;
        // Apply size to drawables
        dropMask.setBounds(0, 0, width, height);
        circleMask.setBounds(0, 0, width, height);

        // Kickstart animation mechanism
        startAnimation(animation);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if(this == changedView) {
            if(visibility == VISIBLE) {
                // Restart animation when visible
                if(animation.hasStarted() && animation.hasEnded()) {
                    animation.reset();
                    startAnimation(animation);
                }
            } else if(visibility == INVISIBLE || visibility == GONE) {
                // Cancel animation when invisible
                if(animation.hasStarted() && !animation.hasEnded()) {
                    // With the animation cancelled, no frames run, so progress stops advancing
                    // until the view is visible again.
                    animation.cancel();
                    clearAnimation();
                }
            }
        }
    }
}
