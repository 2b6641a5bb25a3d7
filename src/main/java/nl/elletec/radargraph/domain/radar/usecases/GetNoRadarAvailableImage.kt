/*
 * Suspending pass-through to the repository's no-radar image. The TResult and its possibly null
 * Bitmap come back unchanged for the caller to handle.
 */
package nl.elletec.radargraph.domain.radar.usecases

import android.graphics.Bitmap
import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.repository.RadarRepository
import nl.elletec.radargraph.domain.utils.common.TResult

class GetNoRadarAvailableImage @Inject constructor(
    private val radarRepository: RadarRepository
) {
    suspend operator fun invoke(): TResult<Bitmap?> {
        return radarRepository.getNoRadarAvailable()
    }
}
