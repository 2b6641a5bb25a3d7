/*
 * URL of one frame image, with two timestamps, one of them UTC.
 */
package nl.elletec.radargraph.domain.radar.model

import org.threeten.bp.OffsetDateTime

data class FrameUrl(
    val dateValue: OffsetDateTime,
    val utcDateValue: OffsetDateTime,
    val imageUrl: String,
)
