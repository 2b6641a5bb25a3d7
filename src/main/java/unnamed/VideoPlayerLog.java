/*
 * Static error logger that writes to the Android log only when minLevel ranks at or above ERROR.
 */
package unnamed;

import android.util.Log;

public abstract class VideoPlayerLog {
    public static final LogLevel minLevel = LogLevel.OFF;
    public static final FileStorage logger = new FileStorage(17);

    public static void logError(String message, Exception exception) {
        // minLevel is fixed at OFF, so whether anything is printed depends on where OFF sits in
        // LogLevel's order.
        if (minLevel.compareTo(LogLevel.ERROR) >= 0) {
            logger.getClass();
            Log.e("SampleVideoPlayerLogger", message, exception);
        }
    }
}
