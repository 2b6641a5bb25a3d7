package nl.elletec.radargraph.ui.extensions

import android.os.Build
import android.os.Handler
import android.os.Looper
import timber.log.Timber

/**
 * This function receives a lambda and executes it after set delay.
 *
 * @param delay the delay in milliseconds before the lambda is executed.
 * @param process the lambda to run on the main thread.
 */
fun after(delay: Long, process: () -> Unit) {
    try {
        // Always posts to the main looper, so process runs on the main thread whichever thread
        // calls after.
        Handler(Looper.getMainLooper()).postDelayed({
            process()
        }, delay)
    } catch (e: Exception) {
        // Only a failure to post is logged here; exceptions thrown later inside process are not
        // caught.
        Timber.e(e)
    }
}

/**
 * This property provides a more convenient way to do nothing.
 */
val doNothing: Unit
    get() = Unit

/**
 * Checks if the SDK version of the device is bigger than or equal to the version passed.
 * @return true if it is, false otherwise.
 */
fun isSDKBiggerOrEqualTo(sdk: Int) = (Build.VERSION.SDK_INT >= sdk)

/**
 * This property is an extension of the standard library to provide a more convenient in expressive
 * code in exhaustive conditions.
 */
@Suppress("unused")
inline val <T> T.exhaustive: T
    get() = this
