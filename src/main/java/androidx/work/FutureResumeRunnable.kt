/*
 * Completes a suspended coroutine's continuation from a ListenableFuture's outcome: a value
 * resumes it, a cancellation cancels it, and any other failure resumes it with the unwrapped
 * cause.
 */
package androidx.work

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * A runnable that resumes a [continuation] closure from the result of a futures' [ListenableFuture.get]
 */
class FutureResumeRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>
) : Runnable {
    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (ex: Throwable) {
            // get() wraps failures in ExecutionException, so the cause is taken; a throwable
            // without a cause is used as is.
            val cause = ex.cause ?: ex
            if (ex is CancellationException) {
                continuation.cancel(cause)
            } else {
                continuation.resumeWithException(cause)
            }
        }
    }
}
