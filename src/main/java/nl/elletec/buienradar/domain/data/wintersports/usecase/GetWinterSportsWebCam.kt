/*
 * Use case that passes a webcam key to the injected WinterSportsRepository and returns its TResult
 * list of webcams as is, with no filtering or mapping.
 */
package nl.elletec.buienradar.domain.data.wintersports.usecase

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.wintersports.model.WinterSportsWebCam
import nl.elletec.buienradar.domain.data.wintersports.repository.WinterSportsRepository
import nl.elletec.buienradar.domain.utils.common.TResult

class GetWinterSportsWebCam @Inject constructor(
    private val winterSportsRepository: WinterSportsRepository,
) {
    suspend operator fun invoke(webCamKey: String): TResult<List<WinterSportsWebCam>> {
        return winterSportsRepository.getWinterSportsWebCam(webCamKey)
    }
}
