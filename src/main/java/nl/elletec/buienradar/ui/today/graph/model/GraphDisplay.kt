/*
 * Groups forecast items with a colour int and an optional overlay string resource; only animate
 * can change after construction.
 */
package nl.elletec.buienradar.ui.today.graph.model

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

data class GraphDisplay(
    @StringRes val textOverlay: Int?,
    @ColorInt val color: Int,
    val items: List<GraphForecastDisplay>,
    var animate: Boolean = true,
    val hasNowFlag: Boolean = false
)
