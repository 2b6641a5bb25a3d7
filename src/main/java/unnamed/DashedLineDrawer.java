/*
 * Implements a two-stage draw callback selected by mode. Mode 0 takes a FloatDelegate and
 * subscribes a DrawHandler that wraps a mode 1 copy with the same offsetX, strokeWidth and phase.
 * Mode 1 draws a dashed rounded rectangle on the DrawScope it receives and returns Unit.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class DashedLineDrawer implements Function1 {
    public final float strokeWidth;
    public final float offsetX;
    public final long phase;
    public final int mode;

    public DashedLineDrawer(float offsetX, float strokeWidth, int mode, long phase) {
        this.mode = mode;
        this.offsetX = offsetX;
        this.strokeWidth = strokeWidth;
        this.phase = phase;
    }

    @Override
    public Object invoke(Object object) {
        switch (mode) {
            case 0: {
                FloatDelegate delegate = (FloatDelegate) object;
                float offsetX = this.offsetX;
                float strokeWidth = this.strokeWidth;
                long phase = this.phase;
                int mode = 1;

                DashedLineDrawer drawer = new DashedLineDrawer(offsetX, strokeWidth, mode, phase);
                return delegate.subscribe(new DrawHandler(drawer, 0));
            }
            default: {
                DrawScope drawScope = (DrawScope) object;

                // Dashes are 10 px on and 10 px off, starting at phase 0, and AndroidPathEffect
                // wraps them for the drawing API.
                float[] intervals = {10.0f, 10.0f};
                float phase = 0;
                DashPathEffect baseDashPathEffect = new DashPathEffect(intervals, phase);
                AndroidPathEffect dashPathEffect = new AndroidPathEffect(baseDashPathEffect);
                float offsetX = this.offsetX;
                float offsetY = 0.0f;
                int colorFilter = 0;
                int blendMode = 0;
                // The stroke style gets this.offsetX as its first value and 0 as its second.
                StrokeStyle brush = new StrokeStyle(offsetX, offsetY, colorFilter, blendMode, dashPathEffect, 14);
                float strokeWidth = this.strokeWidth;
                // Packs the same float into both halves of a long.
                long end = (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xFFFFFFFFL;
                long start = 0;
                long strokeOffset = start;
                long colorF = this.phase;

                // Passes the phase field first, then zero for both start and strokeOffset, then
                // the packed strokeWidth.
                DrawScope.drawRoundRect(drawScope, colorF, strokeOffset, start, end, brush, 230);
                return Unit.INSTANCE;
            }
        }
    }
}
