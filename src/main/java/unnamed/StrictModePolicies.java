/*
 * Calls VmPolicy.Builder.permitUnsafeIntentLaunch, an API 31 method, and returns the resulting
 * builder.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModePolicies {
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
