/*
 * Immutable value with an x coordinate, time and optional precipitation text, their sizes and
 * timeline moment.
 */
package nl.elletec.buienradar.shared.ui.graph.view.models

import org.threeten.bp.OffsetDateTime

data class FlagPosition(
    val x: Float,
    val time: String,
    val precipitation: String?,
    val timelineTime: OffsetDateTime,
    val precipitationWidth: Float,
    val timeWidth: Int,
    val textHeight: Int
)
