/*
 * Successful widget state: name, weather, a packed ARGB colour and the forecast items that
 * WidgetGraphBitmapProvider plots.
 */
package nl.elletec.buienradar.ui.widget.model

import androidx.annotation.ColorInt

import nl.elletec.buienradar.ui.today.graph.model.GraphForecastDisplay

data class WidgetSuccessDisplay(
    val name: String,
    val weather: WidgetWeatherDisplay,
    @ColorInt val color: Int,
    val items: List<GraphForecastDisplay>
) : WidgetDisplay()
