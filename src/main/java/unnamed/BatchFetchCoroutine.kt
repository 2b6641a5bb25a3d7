/*
 * Parses the request source into ads and errors, splits the ads by whether their payload is null,
 * and fetches the non-null ones through the session delegate. Tracked requests from that fetch go
 * to a launched tracking task, while null-payload ads feed an error-tracking stage throttled by
 * delayMillis. The combined outcome is wrapped with the parsed version.
 */
package unnamed

suspend fun batchFetchCoroutine(session: FetchSession, requests: RequestSource, holder: ValueHolder, scope: CoroutineScope2, delayMillis: Long): Any? {
    val delegate = session.delegate as TaggedDelegate2
    val response = TaggedDelegate.parseResponse(requests)
    // A response that is neither Success nor Failure is reported as an unexpected branch and
    // yields null.
    if (response !is Success) {
        if (response is Failure) {
            return response
        }
        ErrorReporter2.unexpectedBranch()
        return null
    }
    val parsed = response.value as ParserResult
    val errors = parsed.errors
    val ads = parsed.ads
    // Errors are published to the caller's holder before the empty check, so they survive even
    // when Failure is returned.
    holder.value = errors
    if (ads.isEmpty()) {
        val emptyError = EmptyAdsError.instance
        return Failure(emptyError)
    }
    val withResult = ArrayList<Any?>()
    val withoutResult = ArrayList<Any?>()
    val size = ads.size
    var i = 0
    while (i < size) {
        val entry = ads[i]
        i++
        if ((entry as AdEntry).payload() != null) {
            withResult.add(entry)
            continue
        }
        withoutResult.add(entry)
    }
    val fetchFlow = FilteredFlow(withResult, delegate)
    val fetched = FlowLists.collectAll(fetchFlow) as List<*>
    val errorConfig = session.errorConfig as ErrorConfig
    val tracker = BulkLoader(errorConfig)
    val trackedRequests = ArrayList<Any?>()
    for (item in fetched) {
        if (item is TrackedRequest) {
            trackedRequests.add(item)
        }
    }
    val trackTask = SuspendTask(trackedRequests, tracker, null, 29)
    CoroutineLaunches.launch(scope, null, null, trackTask, 3)
    val errorFlow = FilteredFlow(withoutResult, delegate)
    val stage = TrackingStage(errorFlow, tracker::trackError, delayMillis)
    val collected = CoroutineLaunches.processResponses(fetched, stage)
    val result = CoroutineLaunches.finalizeResponses(collected, stage)
    val version = parsed.version
    val playback = PlaybackResult(version, result, stage)
    return Success(playback)
}
