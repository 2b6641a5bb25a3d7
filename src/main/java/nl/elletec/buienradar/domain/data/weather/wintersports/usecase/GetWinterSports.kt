/*
 * Wraps winter sports loading as a callable use case over the injected repository.
 */
package nl.elletec.buienradar.domain.data.weather.wintersports.usecase

import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports
import nl.elletec.buienradar.domain.data.weather.wintersports.repository.WinterSportsRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import javax.inject.Inject

class GetWinterSports @Inject constructor (
    private val winterSportsRepository: WinterSportsRepository
) {
    /**
     * Passes the ski key through unchecked and returns the repository's TResult unchanged.
     */
    suspend operator fun invoke(skiKey: String): TResult<WinterSports> = winterSportsRepository.getWinterSports(skiKey)
}
