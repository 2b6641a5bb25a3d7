/*
 * Wraps webcam loading as a callable use case that delegates to the injected winter sports
 * repository.
 */
package nl.elletec.buienradar.domain.data.weather.wintersports.usecase

import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSportsWebCam
import nl.elletec.buienradar.domain.data.weather.wintersports.repository.WinterSportsRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import javax.inject.Inject

class GetWinterSportsWebCam @Inject constructor (
    private val winterSportsRepository: WinterSportsRepository
) {
    /**
     * Passes the webcam key through unchecked, so an empty list or a failure comes straight from
     * the repository's TResult.
     */
    suspend operator fun invoke(webCamKey: String): TResult<List<WinterSportsWebCam>> =
        winterSportsRepository.getWinterSportsWebCam(webCamKey)
}
