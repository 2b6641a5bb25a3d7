package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Wraps [call] so that it yields the response body when the call succeeded, and null when it was
 * unsuccessful or failed with an error other than cancellation.
 */
fun <T> networkCall(call: suspend () -> Response<T>): suspend CoroutineScope.() -> T? = {
    try {
        val response = call()
        // A successful response with no body also gives null.
        if (response.isSuccessful) response.body() else null
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of turning into a null result.
        throw e
    } catch (e: Throwable) {
        Log.e("RTLVideoPlayer", "Error in network call", e)
        null
    }
}

/**
 * Wraps [call] so that its result is discarded.
 */
fun ignoringResult(call: suspend () -> Any?): suspend CoroutineScope.() -> Unit = {
    call()
}
