/*
 * Computes the point at a given progress fraction along a keyframe's path. The PathMeasure is
 * rebuilt only when the keyframe differs from the last one seen. The returned PointF and the
 * position and tangent arrays are reused across calls, so a caller must copy the point before
 * calling again.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeInterpolator extends ListBackedBase {
    public PathAnimationKeyframe lastKeyframe;
    public final float[] tempPosition;
    public final float[] tempTangent;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final PointF tempPoint = new PointF();

    public PathKeyframeInterpolator(ArrayList arrayList) {
        super(arrayList);
        this.tempPosition = new float[2];
        this.tempTangent = new float[2];
    }

    @Override
    public final Object computeValue(AnimationKeyframe keyframe,
        float f)
    {
        PathAnimationKeyframe pathKeyframe = (PathAnimationKeyframe) keyframe;
        Path path = pathKeyframe.path;
        // A keyframe without a path falls back to its start value.
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        PathAnimationKeyframe pathKeyframe2 = this.lastKeyframe;
        PathMeasure pathMeasure = this.pathMeasure;
        if (pathKeyframe2 != pathKeyframe) {
            pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        // Distance is the fraction times the path length; for example 0.5 on a path of length 200
        // asks for the point at 100.
        float length = pathMeasure.getLength();
        float f2 = f * length;
        float[] fArr = this.tempPosition;
        float[] fArr2 = this.tempTangent;
        pathMeasure.getPosTan(f2, fArr, fArr2);
        float f3 = fArr[0];
        float f4 = fArr[1];
        PointF pointF = this.tempPoint;
        pointF.set(f3, f4);
        // getPosTan clamps the distance to the path, so progress outside 0..1 is carried on along
        // the end tangent. With length 200 and fraction 1.1, the distance is 220 and the end point
        // is shifted by 20 times the tangent.
        if (f2 < 0.0f) {
            pointF.offset(fArr2[0] * f2, f2 * fArr2[1]);
        } else if (f2 > length) {
            float f5 = f2 - length;
            pointF.offset(fArr2[0] * f5, f5 * fArr2[1]);
        }
        return pointF;
    }
}
