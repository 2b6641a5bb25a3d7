/*
 * Turns the callback-based TopicsManager.getTopics call into a suspending function. processBuffer
 * converts the flag into a GetTopicsRequest and suspends until ContinuationReceiver resumes with a
 * response. It then converts that response into a TopicsResult. Both conversion steps are open, so
 * subclasses can replace them.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val topicsManager: TopicsManager) :
    AppUtil() {

    override suspend fun processBuffer(topicsRequest: TopicsObservationFlag): TopicsResult {
        val request = buildRequest(topicsRequest)

        // suspendCancellableCoroutine ends the suspension if the caller is cancelled, instead of
        // waiting for the callback.
        val response = suspendCancellableCoroutine { continuation: CancellableContinuation<GetTopicsResponse> ->
            topicsManager.getTopics(
                /* request = */ request,
                /* executor = */ TaskExecutor(2),
                /* callback = */ ContinuationReceiver(continuation),
            )
        }
        return toTopicsResult(response)
    }

    open fun buildRequest(topicsRequest: TopicsObservationFlag): GetTopicsRequest {
        return TopicsRequestConverter.convert(topicsRequest)
    }

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        return TopicsResponseConverter.convert(response)
    }

}
