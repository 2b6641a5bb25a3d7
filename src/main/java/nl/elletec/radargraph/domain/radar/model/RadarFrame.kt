package nl.elletec.radargraph.domain.radar.model

import java.time.OffsetDateTime

import unnamed.RadarImage

/**
 * image may be null, so code drawing a frame must handle that case.
 */
data class RadarFrame(
    val time: OffsetDateTime,
    val timeLine: OffsetDateTime,
    val image: RadarImage?,
    val done: Boolean,
)
