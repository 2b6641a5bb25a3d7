/*
 * Declares suspending lookups for winter sports data by ski key and for a list of webcams by
 * webcam key, both wrapped in TResult.
 */
package nl.elletec.buienradar.domain.data.weather.wintersports.repository

import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSportsWebCam
import nl.elletec.buienradar.domain.utils.common.TResult

interface WinterSportsRepository {

    suspend fun getWinterSports(skiKey: String): TResult<WinterSports>

    suspend fun getWinterSportsWebCam(webCamKey: String): TResult<List<WinterSportsWebCam>>
}
