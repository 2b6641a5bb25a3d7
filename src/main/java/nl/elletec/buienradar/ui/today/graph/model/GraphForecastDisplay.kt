/*
 * One graph point: display time text, optional precipitation text, a float percentage and its
 * timeline instant.
 */
package nl.elletec.buienradar.ui.today.graph.model

import org.threeten.bp.OffsetDateTime

data class GraphForecastDisplay(
    val time: String,
    val precipitation: String?,
    val percentage: Float,
    val timelineTime: OffsetDateTime
)
