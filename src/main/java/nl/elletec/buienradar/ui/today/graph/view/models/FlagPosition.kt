/*
 * Bundles a timeline point's x position, time text, optional precipitation text and measured text
 * sizes.
 */
package nl.elletec.buienradar.ui.today.graph.view.models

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
