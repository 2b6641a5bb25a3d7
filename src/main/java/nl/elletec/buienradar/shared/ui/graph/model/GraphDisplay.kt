/*
 * Bundles what one graph needs to draw: its forecast items, borders, colour, optional overlay text
 * resource and display flags.
 */
package nl.elletec.buienradar.shared.ui.graph.model

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import nl.elletec.buienradar.domain.graph.model.GraphType
import org.threeten.bp.OffsetDateTime

/**
 * Only animate is a var, so it can be flipped in place; as a constructor property it still counts
 * in equals and hashCode.
 */
internal data class GraphDisplay(
        @StringRes val textOverlay: Int?,
        @ColorInt val color: Int,
        val items: List<GraphForecastDisplay>,
        val borders: List<BorderDisplay>,
        var animate: Boolean = true,
        val hasNowFlag: Boolean = false,
        val graphType: GraphType,
        val isWatch: Boolean,
        val baselinePercentValue: Float = 0f,
        val dayFlag: Pair<String, OffsetDateTime>? = null
)
