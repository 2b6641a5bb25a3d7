/*
 * Wraps an ActivityOptions and applies a background activity start mode through whichever
 * PendingIntent setter the running Android release offers, returning itself for chaining.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

public final class ActivityOptionsCompat extends AppUtils {
    public final ActivityOptions options;

    public ActivityOptionsCompat(ActivityOptions activityOptions) {
        this.options = activityOptions;
    }

    /**
     * On API 33 any mode other than 2 means launch allowed; below API 33 nothing is set.
     */
    public final ActivityOptionsCompat setBackgroundStartMode(int i) {
        if (Build.VERSION.SDK_INT >= 34) {
            this.options.setPendingIntentBackgroundActivityStartMode(i);
        } else if (Build.VERSION.SDK_INT >= 33) {
            this.options.setPendingIntentBackgroundActivityLaunchAllowed(i != 2);
        }
        return this;
    }
}
