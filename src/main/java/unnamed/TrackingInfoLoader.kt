/*
 * Fetches tracking info once and keeps it in cachedInfo. fetch returns the cached value when it is
 * set. Otherwise fetchTrackingInfo runs the fetch task, parses the payload into an entity,
 * converts it and stores the result. A failure from the fetch or the parse is returned unchanged
 * and leaves the cache empty.
 */
package unnamed

import nl.elletec.buienradar.data.components.xl.TrackingInfoEntity

class TrackingInfoLoader(val label: TrackingLabelApi, val mapper: MediaUtils, val converter: TrackingConverter) : TrackingInfoSource {
    var cachedInfo: ExternalTrackingInfo? = null

    // Returns cached info or fetches and maps it
    suspend fun fetch(): ResultState {
        val cached = cachedInfo
        if (cached != null) return ValueWrapper3(cached)
        val result = fetchTrackingInfo()
        if (result is ValueWrapper3) {
            val info = result.value as ExternalTrackingInfo
            cachedInfo = info
            return result
        }
        return result
    }

    suspend fun fetchTrackingInfo(): ResultState {
        val result = ResultUtils.capture(ResultState.Companion, TrackingFetchTask(this, null, 13))
        if (result is Failure2) return result
        if (result is ValueWrapper3) {
            val adState = result.value as AlertPayload
            val mapped = MediaUtils.parse(adState)
            if (mapped is Failure2) return mapped
            if (mapped is ValueWrapper3) {
                val entity = mapped.value as TrackingInfoEntity
                // Because the cache is filled here, calling fetchTrackingInfo directly also
                // populates it, not only calling fetch.
                cachedInfo = TrackingConverter.convert(entity)
                val converted = TrackingConverter.convert(entity)
                return ValueWrapper3(converted)
            }
            throw NoWhenBranchMatchedException()
        }
        throw NoWhenBranchMatchedException()
    }
}
