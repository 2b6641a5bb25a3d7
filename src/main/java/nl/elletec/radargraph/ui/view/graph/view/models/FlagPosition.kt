/*
 * Holds the data for one flag: its x offset, its time and precipitation labels, and its text
 * measurements.
 */
package nl.elletec.radargraph.ui.view.graph.view.models

import org.threeten.bp.OffsetDateTime

data class FlagPosition(
    val x: Float,
    val time: String,
    val precipitation: String?,
    val timelineTime: OffsetDateTime,
    val precipitationWidth: Float,
    val timeWidth: Int,
    val textHeight: Int,
)
