/*
 * Draws a bar whose fill rises with a fraction. A full-width base strip runs along the bottom, and
 * a narrower filled rectangle rises percentage times the view height above it. setPercentage
 * rebuilds the paint, and onDraw uses the sizes stored by onSizeChanged.
 */
package nl.elletec.buienradar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import nl.elletec.buienradar.R;

public class RainBarView extends View {

    private float percentage;

    private int width;
    private int height;

    private int fillMargin = dpToPixels(19);

    private int barMargin = dpToPixels(15);

    private Paint paint;

    public RainBarView(Context context) {
        super(context);
    }

    public RainBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RainBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        updatePaint();
        invalidate();
    }

    /**
     * The paint exists only after the first setPercentage call. The colour test is exact, so only
     * 0 gives grey and a value such as 0.001 already draws blue.
     */
    private void updatePaint() {
        this.paint = new Paint();
        this.paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        int color = this.percentage == 0 ? ContextCompat.getColor(getContext(), R.color.buienradar_secondary_grey) : ContextCompat.getColor(getContext(), R.color.buienradar_primary_light_blue);
        this.paint.setColor(color);
    }

    private int dpToPixels(int dp) {
        return (int) (getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.height = h;
        this.width = w;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base strip is 7% of the height, and the fill is percentage times the full height on
        // top of it. For example, 0.5 on a 200-pixel view gives a strip from y 186 and a fill from
        // y 86 down to the bottom.
        int spacing = (int) (height * 0.07);

        canvas.drawRect(barMargin, height - spacing, width - barMargin, height, paint);
        canvas.drawRect(fillMargin, height - spacing - (int) (percentage * height), width - fillMargin, height, paint);
    }

}
