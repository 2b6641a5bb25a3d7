/*
 * Stroke content that paints with an animated linear or radial gradient. The constructor creates
 * three keyframe animations (color stops, start point and end point), subscribes to their updates
 * and registers them on the layer. On each draw, the current progress of all three is quantized
 * into a cache key. A shader for that key is taken from the linear or radial cache, or built from
 * the animated values and stored there. The shader is then set on the paint before the base stroke
 * drawing runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientContent extends StrokeContentBase {
    public final int gradientType;
    public final KeyframeProgressAnimation colorStops;
    /**
     * Number of progress buckets used by cacheKey: the composition duration divided by 32,
     * truncated toward zero.
     */
    public final int cacheSize;
    public final KeyframeProgressAnimation startPoint;
    public final KeyframeProgressAnimation endPoint;
    public final boolean hidden;
    public final LongCache linearCache = new LongCache(null);
    public final LongCache radialCache = new LongCache(null);
    public final RectF bounds = new RectF();

    public GradientContent(AnimationHost host, AnimationLayer layer, GradientStrokeModel model) {
        super(host, layer,
                capFor(SerialDescriptors.ordinalOf(model.capType)),
                joinFor(SerialDescriptors.ordinalOf(model.joinType)),
                model.miterLimit, model.opacity, model.width, model.lineDashPattern, model.dashOffset);
        this.gradientType = model.gradientType;
        this.hidden = model.hidden;
        // Example: a duration of 640 gives 20 buckets. A duration below 32 gives 0 buckets, so
        // every progress rounds to 0 and all frames share the key 17.
        this.cacheSize = (int) (host.composition.duration() / 32.0f);
        KeyframeAnimationBase p = model.gradientColor.createAnimation();
        this.colorStops = (KeyframeProgressAnimation) p;
        p.addUpdateListener(this);
        layer.addAnimation(p);
        KeyframeAnimationBase p2 = model.startPoint.createAnimation();
        this.startPoint = (KeyframeProgressAnimation) p2;
        p2.addUpdateListener(this);
        layer.addAnimation(p2);
        KeyframeAnimationBase p3 = model.endPoint.createAnimation();
        this.endPoint = (KeyframeProgressAnimation) p3;
        p3.addUpdateListener(this);
        layer.addAnimation(p3);
    }

    private static Paint.Cap capFor(int ordinal) {
        // Ordinal 0 maps to BUTT, 1 to ROUND and any other value to SQUARE.
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    private static Paint.Join joinFor(int ordinal) {
        // Ordinal 0 maps to MITER, 1 to ROUND and 2 to BEVEL; any other ordinal yields null.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    /**
     * Each progress is turned into a bucket index, and the indices are mixed with 31-based
     * multiplication, skipping any index that is zero. Example: with cacheSize 20 and progress 0.5
     * for start, 0 for end and 0.25 for colors, the buckets are 10, 0 and 5. The key is 10 * 527 =
     * 5270, the end step is skipped, and the result is 5270 * 31 * 5 = 816850.
     */
    public final int cacheKey() {
        int round = Math.round(this.startPoint.progress * this.cacheSize);
        int round2 = Math.round(this.endPoint.progress * this.cacheSize);
        int round3 = Math.round(this.colorStops.progress * this.cacheSize);
        int r0 = 17;
        if (round != 0) {
            r0 = round * 527;
        }
        if (round2 != 0) {
            r0 = (r0 * 31) * round2;
        }
        if (round3 == 0) {
            return r0;
        }
        return r0 * 31 * round3;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, ShadowParams shadow) {
        Shader radialGradient;
        // A hidden stroke draws nothing and skips all shader work.
        if (this.hidden) {
            return;
        }
        getBounds(this.bounds, matrix, false);
        long cacheKey = cacheKey();
        // A gradientType of 1 selects a linear shader running from the start point to the end
        // point. Any other value selects a radial shader.
        if (this.gradientType == 1) {
            LongCache cache = this.linearCache;
            radialGradient = (LinearGradient) cache.get(cacheKey);
            if (radialGradient == null) {
                PointF pointF = (PointF) this.startPoint.getValue();
                PointF pointF2 = (PointF) this.endPoint.getValue();
                GradientColors colors = (GradientColors) this.colorStops.getValue();
                radialGradient = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, colors.colors, colors.positions, Shader.TileMode.CLAMP);
                cache.put(radialGradient, cacheKey);
            }
        } else {
            LongCache cache = this.radialCache;
            radialGradient = (RadialGradient) cache.get(cacheKey);
            if (radialGradient == null) {
                PointF pointF3 = (PointF) this.startPoint.getValue();
                PointF pointF4 = (PointF) this.endPoint.getValue();
                GradientColors colors = (GradientColors) this.colorStops.getValue();
                int[] iArr = colors.colors;
                float[] fArr = colors.positions;
                float f = pointF3.x;
                float f2 = pointF3.y;
                // The radial gradient is centered on the start point, and its radius is the
                // distance to the end point. Example: start (0,0) and end (3,4) give a radius of
                // 5.
                radialGradient = new RadialGradient(f, f2, (float) Math.hypot(pointF4.x - f, pointF4.y - f2), iArr, fArr, Shader.TileMode.CLAMP);
                cache.put(radialGradient, cacheKey);
            }
        }
        // The shader is set on the inherited paint before delegating to the base draw.
        this.paint.setShader(radialGradient);
        super.draw(canvas, matrix, i, shadow);
    }
}
