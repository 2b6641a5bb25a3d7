/*
 * Computes once, when the class loads, whether Build reports one particular manufacturer string
 * together with either of two model codes.
 */
package unnamed;

import android.os.Build;

public abstract class DeviceChecks {

    public static final boolean isAmazonFireTv =
            "Amazon".equals(Build.MANUFACTURER)
                    && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
}
