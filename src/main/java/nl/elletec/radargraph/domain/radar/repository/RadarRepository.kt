/*
 * Source for the image shown when no radar is available, as a TResult holding a nullable Bitmap,
 * and for a Flow of RadarData built from a definition.
 */
package nl.elletec.radargraph.domain.radar.repository

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import nl.elletec.radargraph.domain.radar.model.RadarData
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.utils.common.TResult

interface RadarRepository {
    suspend fun getNoRadarAvailable(): TResult<Bitmap?>
    fun getRadarImage(radarDefinition: RadarDefinition): Flow<RadarData>
}
