/*
 * Small general helpers for delayed main-thread work, SDK level checks, and no-op and exhaustive
 * markers.
 */
package nl.elletec.buienradar.shared.extensions

import android.os.Build
import android.os.Handler
import android.os.Looper
import timber.log.Timber

inline fun after(delay: Long, noinline process: () -> Unit) {
    try {
        // Runs process on the main thread after delay milliseconds, whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({ process.invoke() }, delay)
    } catch (ignored: Exception) {
        Timber.e(ignored)
    }
}

val doNothing: Unit
    get() = Unit

fun isSDKBiggerOrEqualTo(sdk: Int) = Build.VERSION.SDK_INT >= sdk

val <T> T.exhaustive: T
    get() = this
