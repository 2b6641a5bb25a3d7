/*
 * Animates a value across keyframes. A raw progress is clamped to the keyframe interval, made
 * relative to the current keyframe, passed through that keyframe's interpolator, and handed to the
 * subclass `computeValue`. `setProgress` must run before `getValue` for the progress to be
 * anything other than 0. Results are cached, and listeners are notified when the progress actually
 * changes.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    public final FloatInterval keyframes;
    /**
     * Listeners are notified in insertion order, and a listener added twice is called twice.
     */
    public final ArrayList listeners = new ArrayList(1);
    public boolean discrete = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    /**
     * -1 means the bound has not been read from `keyframes` yet; both bounds are filled in lazily
     * by `setProgress`.
     */
    public float minProgress = -1.0f;
    public float maxProgress = -1.0f;

    public KeyframeAnimation(List<x95> list) {
        FloatInterval interval;
        if (list.isEmpty()) {
            // The interval type depends on the keyframe count: `did(8)` for none,
            // `KeyframeTracker` for exactly one, and `sq0` for two or more.
            interval = new did(8);
        } else if (list.size() == 1) {
            interval = new KeyframeTracker(list);
        } else {
            interval = new sq0(list);
        }
        this.keyframes = interval;
    }

    public abstract Object computeValue(x95 keyframe, float progress);

    public final void addListener(qq0 listener) {
        this.listeners.add(listener);
    }

    /**
     * Returns 0 unless a start keyframe exists, `c()` is false on it, and it has an interpolator
     * `d`. Otherwise the linear progress is mapped through that interpolator.
     */
    public final float getInterpolatedProgress() {
        x95 start = this.keyframes.getStart();
        if (start != null && !start.c()) {
            TimeInterpolator interpolator = start.d;
            if (interpolator != null) {
                return interpolator.getInterpolation(getLinearProgress());
            }
        }
        return 0.0f;
    }

    /**
     * Maps the progress into the keyframe span from `b()` to `a()`. For example, progress 0.5 with
     * b 0.25 and a 0.75 gives (0.5 - 0.25) / 0.5 = 0.5. Discrete animations and keyframes where
     * `c()` is true always give 0.
     */
    public final float getLinearProgress() {
        if (this.discrete) {
            return 0.0f;
        }
        x95 start = this.keyframes.getStart();
        if (start.c()) {
            return 0.0f;
        }
        return (this.progress - start.b()) / (start.a() - start.b());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        FloatInterval keyframes = this.keyframes;
        // The cached value is reused when the interval sees the same progress again. Subclasses
        // returning true from isCacheable always recompute.
        if (keyframes.contains(linearProgress) && !isCacheable()) {
            return this.cachedValue;
        }
        Object value;
        x95 start = keyframes.getStart();
        // When the keyframe carries both interpolators `e` and `f`, the two dimensions are eased
        // separately through `getSplitValue`. Otherwise a single eased progress is used.
        TimeInterpolator firstInterpolator = start.e;
        TimeInterpolator secondInterpolator = start.f;
        if (firstInterpolator != null && secondInterpolator != null) {
            value = getSplitValue(start, linearProgress, firstInterpolator.getInterpolation(linearProgress), secondInterpolator.getInterpolation(linearProgress));
        } else {
            value = computeValue(start, getInterpolatedProgress());
        }
        this.cachedValue = value;
        return value;
    }

    /**
     * The default throws, so a subclass whose keyframes set both `e` and `f` must override this
     * method.
     */
    public Object getSplitValue(x95 keyframe, float linearProgress, float firstProgress, float secondProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public boolean isCacheable() {
        return false;
    }

    /**
     * Does nothing while the interval is empty. Otherwise the progress is clamped to the lower and
     * upper bounds: with bounds 0.2 and 0.8, a request of 1.0 becomes 0.8 and a request of 0.1
     * becomes 0.2.
     */
    public void setProgress(float newProgress) {
        FloatInterval keyframes = this.keyframes;
        if (keyframes.isEmpty()) {
            return;
        }
        if (this.minProgress == -1.0f) {
            this.minProgress = keyframes.getLowerBound();
        }
        float bound = this.minProgress;
        if (newProgress < bound) {
            if (bound == -1.0f) {
                this.minProgress = keyframes.getLowerBound();
            }
            newProgress = this.minProgress;
        } else {
            if (this.maxProgress == -1.0f) {
                this.maxProgress = keyframes.getUpperBound();
            }
            bound = this.maxProgress;
            if (newProgress > bound) {
                if (bound == -1.0f) {
                    this.maxProgress = keyframes.getUpperBound();
                }
                newProgress = this.maxProgress;
            }
        }
        // Listeners fire only on a real change that the interval reports through containsExclusive.
        // Setting the same value again does nothing.
        if (newProgress != this.progress) {
            this.progress = newProgress;
            if (keyframes.containsExclusive(newProgress)) {
                for (int i = 0; i < this.listeners.size(); i++) {
                    ((qq0) this.listeners.get(i)).a();
                }
            }
        }
    }
}
