/*
 * Pairs a frame's image URL with two timestamps, dateValue and utcDateValue.
 */
package nl.elletec.buienradar.domain.radar.model

import org.threeten.bp.OffsetDateTime

data class FrameUrl(val dateValue: OffsetDateTime, val utcDateValue: OffsetDateTime, val imageUrl: String)
