/*
 * Turns a radar definition and an already loaded background into the starting radar state. It
 * holds one frame per definition item, in the same order, each with no image and not yet loaded.
 */
package nl.elletec.buienradar.data.components.radar

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.model.FrameUrl
import nl.elletec.buienradar.domain.radar.model.RadarBackground
import nl.elletec.buienradar.domain.radar.model.RadarData
import nl.elletec.buienradar.domain.radar.model.RadarDefinition
import nl.elletec.buienradar.domain.radar.model.RadarFrame
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher

class RadarImageMapper @Inject constructor() {

    private fun toFrames(
        entityTimes: List<FrameUrl>,
    ): List<RadarFrame> {
        // Timestamps come from each item's date values; the repository fills in images later.
        return entityTimes.map { frameUrl ->
            RadarFrame(
                timestamp = frameUrl.dateValue,
                timestampUtc = frameUrl.utcDateValue,
                image = null,
                loaded = false,
            )
        }
    }

    fun map(
        radarDefinition: RadarDefinition,
        background: RadarBackground
    ): TResult<RadarData> = MapperFailureCatcher {
        RadarData(
            frames = toFrames(radarDefinition.items),
            background = background,
        )
    }
}
