/*
 * Fetches winter-sports data over the network and turns it into domain models. Each method chains
 * three steps through TResult.flatMap: the guarded API call, unwrapping the Response into its
 * entity, then domain mapping.
 */
package nl.elletec.buienradar.data.components.data.wintersports

import javax.inject.Inject

import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSportsWebCam
import nl.elletec.buienradar.domain.data.weather.wintersports.repository.WinterSportsRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync

class WinterSportsDataRepository @Inject constructor(
    private val api: WinterSportsApi,
    private val responseMapper: ResponseMapper,
    private val mapper: WinterSportsMapper
) : WinterSportsRepository {

    override suspend fun getWinterSports(skiKey: String): TResult<WinterSports> {
        // The Retrofit call runs inside safeRunAsync, so the chain starts from a TResult rather
        // than a bare Response. responseMapper then yields the body entity that the domain mapper
        // takes as input.
        return TResult.safeRunAsync { api.getWinterSports(skiKey) }
            .flatMap { responseMapper.map(it) }
            .flatMap { mapper.mapWinterSports(it) }
    }

    override suspend fun getWinterSportsWebCam(webCamKey: String): TResult<List<WinterSportsWebCam>> {
        return TResult.safeRunAsync { api.getWinterSportsWebCam(webCamKey) }
            .flatMap { responseMapper.map(it) }
            .flatMap { mapper.mapWinterSportsWebCam(it) }
    }

}
