/*
 * Holds one shared logger companion and a global debug switch that starts off.
 */
package unnamed;

import com.lorrovia.sdk.ubform.Logger$Companion;

public abstract class LoggerHolder {
    public static final Logger$Companion logger = new Logger$Companion(null);
    public static boolean debugEnabled = false;
}
