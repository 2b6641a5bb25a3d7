/*
 * Paints the soft shadow of a pie-shaped arc with a radial gradient. Its colours and stops are
 * written into the shared ShadowPaints arrays, which each call overwrites in place.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowOp extends ShadowOp {
    public final ArcShadowParams arc;

    public ArcShadowOp(ArcShadowParams arcShadowParams) {
        this.arc = arcShadowParams;
    }

    @Override // unnamed.ShadowOp
    public final void drawArcShadow(Matrix matrix, ShadowPaints shadowPaints, int shadowSize, Canvas canvas) {
        ArcShadowParams arcShadowParams = this.arc;
        float startAngle = arcShadowParams.startAngle;
        float sweepAngle = arcShadowParams.sweepAngle;
        RectF bounds = new RectF(arcShadowParams.left, arcShadowParams.top, arcShadowParams.right, arcShadowParams.bottom);
        Paint paint = (Paint) shadowPaints.fillPaint;
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = (Path) shadowPaints.path;
        int[] colors = ShadowPaints.GRADIENT_COLORS;
        // A negative sweep keeps the bounds as given and reverses the colours, so the gradient
        // fades the other way and no wedge is clipped out.
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = shadowPaints.color3;
            colors[2] = shadowPaints.color2;
            colors[3] = shadowPaints.color1;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            // Growing the bounds by shadowSize on every side makes room for the shadow band beyond
            // the wedge's edge.
            bounds.inset(-shadowSize, -shadowSize);
            colors[0] = 0;
            colors[1] = shadowPaints.color1;
            colors[2] = shadowPaints.color2;
            colors[3] = shadowPaints.color3;
        }
        float radius = bounds.width() / 2.0f;
        // This returns before canvas.save, so empty or inverted bounds leave the canvas untouched.
        if (radius <= 0.0f) {
            return;
        }
        // For radius 20 and shadowSize 5 this is 0.75, and the next stop falls halfway, at 0.875.
        float innerStop = 1.0f - (shadowSize / radius);
        float[] positions = ShadowPaints.GRADIENT_POSITIONS;
        positions[1] = innerStop;
        positions[2] = ((1.0f - innerStop) / 2.0f) + innerStop;
        paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!negativeSweep) {
            // Clipping out the wedge keeps the shadow from covering the shape itself.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) shadowPaints.clearPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
