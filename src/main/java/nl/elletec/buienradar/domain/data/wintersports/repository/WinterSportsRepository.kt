/*
 * Contract for loading winter sports data by a ski key and a list of webcams by a webcam key, each
 * wrapped in TResult.
 */
package nl.elletec.buienradar.domain.data.wintersports.repository

import nl.elletec.buienradar.domain.data.wintersports.model.WinterSports
import nl.elletec.buienradar.domain.data.wintersports.model.WinterSportsWebCam
import nl.elletec.buienradar.domain.utils.common.TResult

interface WinterSportsRepository {
    suspend fun getWinterSports(skiKey: String): TResult<WinterSports?>
    suspend fun getWinterSportsWebCam(webCamKey: String): TResult<List<WinterSportsWebCam>>
}
