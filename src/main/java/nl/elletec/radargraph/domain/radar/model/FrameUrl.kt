package nl.elletec.radargraph.domain.radar.model

import java.time.OffsetDateTime

/**
 * Pairs two timestamps, dateValue and utcDateValue, with one frame's image URL.
 */
data class FrameUrl(
    val dateValue: OffsetDateTime,
    val utcDateValue: OffsetDateTime,
    val imageUrl: String,
)
