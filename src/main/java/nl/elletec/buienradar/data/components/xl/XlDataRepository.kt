/*
 * Supplies external tracking info by calling the XL API, turning the response into an entity via
 * ResponseMapper and then into domain labels via TrackingInfoMapper. The result is kept in memory,
 * so only the first successful call reaches the network. A failure is returned without being
 * cached, so the next call tries the network again.
 */
package nl.elletec.buienradar.data.components.xl

import javax.inject.Inject

import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.xl.mappers.TrackingInfoMapper
import nl.elletec.buienradar.domain.analytics.models.ExternalTrackingInfo
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import nl.elletec.buienradar.domain.xl.XlRepository

class XlDataRepository
@Inject
constructor(
    private val api: XlApi,
    private val responseMapper: ResponseMapper,
    private val trackingInfoMapper: TrackingInfoMapper
) : XlRepository {

    // Null until a fetch succeeds; lives as long as this repository instance.
    private var externalTrackingInfo: ExternalTrackingInfo? = null

    private suspend fun fetchTrackingInfo(): TResult<ExternalTrackingInfo> {
        // Any exception from the API call arrives as a Failure and is returned unchanged, ending
        // the fetch before mapping.
        val response = when (val result = TResult.safeRunAsync { api.getComscoreInfo("132237") }) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        // A response the mapper rejects also ends the fetch as a Failure, leaving the cached value
        // untouched.
        val entity = when (val mapped = responseMapper.map(response)) {
            is TResult.Failure -> return mapped
            is TResult.Success -> mapped.value
        }
        externalTrackingInfo = trackingInfoMapper.map(entity)
        return TResult.success(trackingInfoMapper.map(entity))
    }

    override suspend fun getExternalTrackingInfo(): TResult<ExternalTrackingInfo> {
        // Cache hit: answers without any network call.
        externalTrackingInfo?.let { return TResult.success(it) }
        return fetchTrackingInfo().onSuccess { externalTrackingInfo = it }
    }
}
