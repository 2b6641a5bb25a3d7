package nl.elletec.buienradar.domain.extensions

import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

/**
 * Safe resume of a coroutine returning a value, adding a logging text has the following behaviour:
 * - coroutine is active: send a result
 * - coroutine already resumed: log the [loggingText]
 *
 * @param value The value to return
 * @param loggingText A text to write, when a resume is invoked on an already closed coroutine. Default = null
 */
fun <T> CancellableContinuation<in T>.safeResume(value: T, loggingText: String? = null) {
    // A resume racing past the check can still throw, so it is caught and logged rather than
    // crashing.
    try {
        when {
            // isActive is false once the continuation is resumed or cancelled.
            isActive -> { resumeWith(Result.success(value)) }
            // A given text is logged as an error, otherwise as debug.
            loggingText != null -> Timber.e(loggingText)
            else -> Timber.d("CANCELLABLE: coroutine has already been resumed")
        }
    } catch(e: Exception) {
        Timber.e(e)
    }
}
