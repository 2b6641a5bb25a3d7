/*
 * Interval over a single keyframe, the first element of the given list, with bounds from its start
 * and end values; contains reports whether the progress repeats the previous one passed in.
 */
package unnamed;

import java.util.List;

public final class KeyframeTracker implements FloatInterval {
    /**
     * -1.0f before any call, so a first contains(-1.0f) returns true.
     */
    public float lastProgress = -1.0f;
    public final Keyframe keyframe;

    public KeyframeTracker(List keyframes) {
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public final boolean contains(float progress) {
        if (this.lastProgress == progress) {
            return true;
        }
        this.lastProgress = progress;
        return false;
    }

    @Override
    public final Keyframe getStart() {
        return this.keyframe;
    }

    @Override
    public final boolean containsExclusive(float progress) {
        return !this.keyframe.isFixed();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getLowerBound() {
        return this.keyframe.startValue();
    }

    @Override
    public final float getUpperBound() {
        return this.keyframe.endValue();
    }
}
