package nl.elletec.buienradar.ui.widget

import android.content.Context

import nl.elletec.buienradar.ui.widget.model.CurrentWeatherWidgetDisplay
import nl.elletec.buienradar.ui.widget.model.ForecastWidgetDisplay
import nl.elletec.buienradar.ui.widget.model.GraphWidgetDisplay

/**
 * Interface for a widget presenter.
 */
interface WidgetPresenter {
    /**
     * Fetch graph widget data.
     */
    suspend fun fetchGraphData(context: Context): GraphWidgetDisplay

    /**
     * Fetch forecast widget data.
     */
    suspend fun fetchForecastData(context: Context): ForecastWidgetDisplay

    /**
     * Fetch current weather widget data.
     */
    suspend fun fetchCurrentWeather(context: Context): CurrentWeatherWidgetDisplay
}
