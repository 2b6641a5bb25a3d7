/*
 * Shared singleton that reports an AnimatorSet's total duration by delegating to the platform's
 * getTotalDuration.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorDurationHelper {
    public static final AnimatorDurationHelper instance = new AnimatorDurationHelper();

    public final long getTotalDuration(AnimatorSet set) {
        return set.getTotalDuration();
    }
}
