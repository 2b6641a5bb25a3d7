/*
 * Runs two network steps. fetchData marks the receiver as running, hands a fetch block to its
 * runner, and in every outcome resets the flags and finishes the request tracker, passing along
 * any cancellation. fetchBanner fetches a banner response in a scope, logs timing and delivers an
 * OTResponse to the callback on the main dispatcher.
 */
package unnamed

import com.lansano.otpublishers.headless.Internal.Helper.e
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.UI.TVUI.adapter.r
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtDataFetchCoroutine(
    val receiver: OtDataFetcher,
    val request: OtRequest,
    val holder: OtCallbackHolder,
    val startTime: Long
) {

    suspend fun fetchData(scope: CoroutineScope) {
        val otPublishersHeadlessSDK = receiver.requests
        val job = JobLookup.jobOf(scope.coroutineContext)
        var cancellation: CancellationException? = null
        try {
            receiver.isRunning = true
            receiver.runner.execute(RunPriority.Default, DataFetchBlock(request, receiver, holder, startTime, job, null))
            otPublishersHeadlessSDK.complete()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            // This runs on success, failure and cancellation alike, so the running flag is cleared
            // however the fetch ends.
            receiver.isRunning = false
            otPublishersHeadlessSDK.finish(cancellation)
            receiver.isPending = false
        }
    }

    suspend fun fetchBanner(helper: e, url: String, callbackState: BannerRequestState, callback: OTCallback) {
        val startTime = System.currentTimeMillis()
        val response = ScopeCalls.runInScope(BannerRequestTask(url, helper, null, 9)) as String
        r.w(13, System.currentTimeMillis(), startTime)
        OTLogger.c(3, "OTCMP", "OT CMP network call end time = " + System.currentTimeMillis())
        OTLogger.c(3, "OTCMP", "Banner network call completed with response: $response")
        // When this check on the response holds, success reporting is switched off and the
        // response goes to the fallback block instead of onSuccess.
        if (e.M(helper, response)) {
            callbackState.reportSuccess = false
        }
        val stringBuilder = response.toString()
        val oTResponse = OTResponse("OTSuccess", 1, "OT data fetch successful.", stringBuilder)

        // Deliver the result on the main dispatcher
        if (callbackState.reportSuccess) {
            withContext(Dispatchers.Main) {
                callback.onSuccess(oTResponse)
            }
            return
        }
        withContext(
            Dispatchers.Main,
            com.lansano.otpublishers.headless.cmp.api.d(response, callback, null, 0) as suspend CoroutineScope.() -> Any?
        )
    }
}
