/*
 * Turns cached widget data from PresentationPreferences into display states for three home-screen
 * widgets. Each fetch checks its cases in a fixed order. First, automatic location without GPS
 * permission gives a Permission state. Next, a missing cache entry gives an Error state. Otherwise
 * the cached data is mapped to a display. If mapping throws, the cache entry is cleared and a
 * one-off update worker is started, and Loading is returned so the widget waits for fresh data.
 * The current-weather and forecast widgets share the forecast cache, and the graph widget has its
 * own.
 */
package nl.elletec.buienradar.ui.widget

import android.content.Context

import javax.inject.Inject

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.currentweather.model.CurrentWeather
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository
import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper
import nl.elletec.buienradar.ui.today.forecast.cominghours.mapper.ComingHoursDisplayMapper
import nl.elletec.buienradar.ui.today.weatherbar.mapper.WeatherBarDisplayMapper
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetUpdateWorker
import nl.elletec.buienradar.ui.widget.mapper.GraphWidgetDisplayMapper
import nl.elletec.buienradar.ui.widget.model.CurrentWeatherWidgetDisplay
import nl.elletec.buienradar.ui.widget.model.ForecastWidgetDisplay
import nl.elletec.buienradar.ui.widget.model.GraphWidgetDisplay

class WidgetDataPresenter @Inject constructor(
    private val getForecast: GetForecast,
    private val graphWidgetDisplayMapper: GraphWidgetDisplayMapper,
    private val hasGpsPermission: HasGpsPermission,
    private val selectedWidgetLocationRepository: SelectedWidgetLocationRepository,
    private val getSelectedWidgetLocation: GetSelectedWidgetLocation,
    private val comingHoursDisplayMapper: ComingHoursDisplayMapper,
    private val currentWeatherFromForecastMapper: CurrentWeatherFromForecastMapper,
    private val weatherBarDisplayMapper: WeatherBarDisplayMapper,
    private val presentationPreferences: PresentationPreferences,
) : WidgetPresenter {
    /**
     * Maps in two steps: the forecast becomes a CurrentWeather, then that becomes the weather bar.
     * fetchForecastData uses this helper, while fetchCurrentWeather writes out the same chain
     * inline.
     */
    private fun mapForecastToWeatherBar(
        forecast: Forecast,
    ): WeatherBarDisplay.Success = mapCurrentWeatherToWeatherBar(
        currentWeatherFromForecastMapper.map(forecast),
    )

    private fun mapCurrentWeatherToWeatherBar(
        currentWeather: CurrentWeather,
    ): WeatherBarDisplay.Success = weatherBarDisplayMapper.map(
        currentWeather,
    )

    /**
     * The shown name comes from getSelectedWidgetLocation, not from the cached data's location.
     * That lookup runs before any check, so it also happens when a Permission or Error state is
     * returned.
     */
    override suspend fun fetchCurrentWeather(context: Context): CurrentWeatherWidgetDisplay {
        val location = getSelectedWidgetLocation()
        val forecastWidget = presentationPreferences.forecastWidgetData

        // Permission is checked before the cache, so with automatic location and no GPS permission
        // the widget asks for permission even when cached data exists. A fixed location skips the
        // GPS check entirely.
        return if (selectedWidgetLocationRepository.isAutomaticLocation() && !hasGpsPermission()) {
            CurrentWeatherWidgetDisplay.Permission(R.string.widget_no_permission_message)
        } else if (forecastWidget == null) {
            CurrentWeatherWidgetDisplay.Error(R.string.widget_no_internet_message)
        } else {
            // Any exception thrown by either mapper is handled as stale cached data rather than
            // shown as an error.
            return try {
                CurrentWeatherWidgetDisplay.Success(
                    location.name,
                    weatherBarDisplayMapper.map(
                        currentWeatherFromForecastMapper.map(forecastWidget.forecast),
                    ),
                )
            } catch (e: Exception) {
                // Clearing the entry before the refetch changes what later calls see. Until new
                // data is stored, they take the null branch and show the no-internet error instead
                // of retrying the failing mapping.
                presentationPreferences.storeForecastWidgetData(null)
                // This is the forecast worker because this widget reads forecastWidgetData, the
                // same entry the forecast widget uses.
                ForecastWidgetUpdateWorker.fetchOnce(context)
                CurrentWeatherWidgetDisplay.Loading
            }
        }
    }

    /**
     * Unlike fetchCurrentWeather, this uses the location stored with the cached forecast, for both
     * the name and the coming-hours mapping.
     */
    override suspend fun fetchForecastData(context: Context): ForecastWidgetDisplay {
        val forecastWidget = presentationPreferences.forecastWidgetData

        return if (selectedWidgetLocationRepository.isAutomaticLocation() && !hasGpsPermission()) {
            ForecastWidgetDisplay.Permission(R.string.widget_no_permission_message)
        } else if (forecastWidget == null) {
            ForecastWidgetDisplay.Error(R.string.widget_no_internet_message)
        } else {
            return try {
                // The coming-hours list gets the range 0..7 and the flag true exactly as passed
                // here. The weather bar is built from the same cached forecast.
                ForecastWidgetDisplay.Success(
                    forecastWidget.location.name,
                    comingHoursDisplayMapper.map(
                        forecastWidget.forecast,
                        forecastWidget.location,
                        0..7,
                        true,
                    ),
                    mapForecastToWeatherBar(
                        forecastWidget.forecast,
                    ),
                )
            } catch (e: Exception) {
                presentationPreferences.storeForecastWidgetData(null)
                ForecastWidgetUpdateWorker.fetchOnce(context)
                ForecastWidgetDisplay.Loading
            }
        }
    }

    override suspend fun fetchGraphData(context: Context): GraphWidgetDisplay {
        // The graph widget reads graphWidgetData, a cache separate from the one the other two
        // widgets read.
        val forecastWidget = presentationPreferences.graphWidgetData

        return if (selectedWidgetLocationRepository.isAutomaticLocation() && !hasGpsPermission()) {
            GraphWidgetDisplay.WidgetPermissionDisplay(R.string.widget_no_permission_message)
        } else if (forecastWidget == null) {
            GraphWidgetDisplay.WidgetErrorDisplay(R.string.widget_no_internet_message)
        } else {
            return try {
                // The mapper returns the complete GraphWidgetDisplay from the cached data; no
                // location name is added here.
                graphWidgetDisplayMapper.map(forecastWidget)
            } catch (e: Exception) {
                // Only the graph cache is cleared and only the graph worker started, so a failure
                // here does not touch the forecast cache.
                presentationPreferences.storeGraphWidgetData(null)
                GraphWidgetUpdateWorker.fetchOnce(context)
                GraphWidgetDisplay.WidgetLoadingDisplay
            }
        }
    }
}
