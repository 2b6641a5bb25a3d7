/*
 * One radar frame with two timestamps, an Image that may be null, and a done flag.
 */
package nl.elletec.radargraph.domain.radar.model

import org.threeten.bp.OffsetDateTime

import nl.elletec.radargraph.domain.radar.Image

data class RadarFrame(
    val time: OffsetDateTime,
    val timeLine: OffsetDateTime,
    val image: Image?,
    val done: Boolean,
)
