/*
 * Models the states a graph widget can show: loading, a forecast with location name, current
 * weather, accent color, graph items and button label, or a permission or error message given as a
 * string resource.
 */
package nl.elletec.buienradar.ui.widget.model

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import nl.elletec.radargraph.ui.view.graph.model.GraphForecastDisplay

sealed class GraphWidgetDisplay {

    data object WidgetLoadingDisplay : GraphWidgetDisplay()

    data class WidgetSuccessDisplay(
        val name: String,
        val weather: WidgetWeatherDisplay,
        @param:ColorInt val color: Int,
        val items: List<GraphForecastDisplay>,
        @param:StringRes val buttonText: Int
    ) : GraphWidgetDisplay()

    data class WidgetPermissionDisplay(@param:StringRes val message: Int) : GraphWidgetDisplay()

    data class WidgetErrorDisplay(@param:StringRes val message: Int) : GraphWidgetDisplay()
}
