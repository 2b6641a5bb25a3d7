/*
 * Runs a suspending Retrofit call on a dispatcher and turns its outcome into either a nullable
 * body or a Result. safeApiCall defaults to Dispatchers.IO, while safeApiCallWithResult needs an
 * explicit dispatcher. CancellationException is rethrown so coroutine cancellation still
 * propagates. Any other throwable is logged and becomes null or a failure.
 */
@file:JvmName("ErrorHandlerKt")

package nl.elletec.videoplayer.data

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

suspend inline fun <T : Any> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline apiCall: suspend () -> Response<T>
): T? = withContext(dispatcher) {
    try {
        // A non-2xx response and a successful response with an empty body both give null, so
        // callers cannot tell these cases apart.
        apiCall()
            .takeIf { it.isSuccessful }
            ?.body()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e("RTLVideoPlayer", "Error in network call", t)
        null
    }
}

suspend inline fun <T : Any> safeApiCallWithResult(
    dispatcher: CoroutineDispatcher,
    crossinline apiCall: suspend () -> Response<T>
): Result<T> = withContext(dispatcher) {
    try {
        val response = apiCall()

        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                Result.success(data)
            } else {
                // A successful response with a null body, such as a 204, still fails with
                // HttpException.
                Result.failure(HttpException(response))
            }
        } else {
            Result.failure(HttpException(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.e("RTLVideoPlayer", "Error in network call", t)
        Result.failure(t)
    }
}
