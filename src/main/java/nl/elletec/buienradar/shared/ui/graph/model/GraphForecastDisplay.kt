/*
 * Describes one graph point: time label, optional value text, percentage, timeline timestamp and
 * colour.
 */
package nl.elletec.buienradar.shared.ui.graph.model

import androidx.annotation.ColorInt
import org.threeten.bp.OffsetDateTime

internal data class GraphForecastDisplay(
        val time: String,
        val dataValue: String?,
        val percentageValue: Float,
        val timelineTime: OffsetDateTime,
        @ColorInt val color: Int
)
