/*
 * Holds shared interpolator instances and static helpers that blend floats and ints by a fraction;
 * mapRange clamps its input before calling lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Interpolation {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final PresetInterpolator easeIn = new PresetInterpolator(1);
    public static final PresetInterpolator easeOut = new PresetInterpolator(0);
    public static final PresetInterpolator easeInOut = new PresetInterpolator(PresetInterpolator.DEFAULT_PRESET);

    static {
        // The instance is not kept
        new DecelerateInterpolator();
    }

    public static float lerp(float start, float end, float fraction) {
        return SerialDescriptors.interpolate(end, start, fraction, start);
    }

    public static float mapRange(float outMin, float outMax, float inMin, float inMax, float value) {
        // Both checks come before the division, so inMin equal to inMax returns early; e.g. range
        // 10..20 with value 15 passes fraction 0.5 to lerp.
        if (value <= inMin) return outMin;
        if (value >= inMax) return outMax;
        return lerp(outMin, outMax, (value - inMin) / (inMax - inMin));
    }

    public static int lerpInt(int start, float fraction, int stop) {
        // No clamping; e.g. start 10, stop 20, fraction 0.25: Math.round(2.5) is 3, giving 13.
        return Math.round(fraction * (stop - start)) + start;
    }
}
