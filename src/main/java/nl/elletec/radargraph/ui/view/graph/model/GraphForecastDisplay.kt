package nl.elletec.radargraph.ui.view.graph.model

import androidx.annotation.ColorInt
import org.threeten.bp.OffsetDateTime

/**
 * A model for a forecast item to display in the Graph View
 *
 * @property time The formatted time String
 * @property dataValue The value to show for this Forecast Item
 * @property percentageValue The height of this item relative to the 'max' and 'min' values
 * @property timelineTime The time of this item on the timeline view
 * @property color The color to use for this peak
 */
data class GraphForecastDisplay(
    val time: String,
    val dataValue: String?,
    val percentageValue: Float,
    val timelineTime: OffsetDateTime,
    @ColorInt val color: Int
)
