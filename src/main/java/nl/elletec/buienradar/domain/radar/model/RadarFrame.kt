/*
 * Holds one radar frame: two timestamps, an image that may be null, and a done flag.
 */
package nl.elletec.buienradar.domain.radar.model

import nl.elletec.buienradar.domain.radar.Image
import org.threeten.bp.OffsetDateTime

data class RadarFrame(
        val time: OffsetDateTime,
        val timeLine: OffsetDateTime,
        val image: Image?,
        val done: Boolean
)
