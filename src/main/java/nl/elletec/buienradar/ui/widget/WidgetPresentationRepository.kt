/*
 * Answers whether a graph, forecast or current-weather widget is placed by asking AppWidgetManager
 * for the ids registered to each provider class. Each answer is kept in memory and reused by later
 * calls until clearCache resets it.
 */
package nl.elletec.buienradar.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import nl.elletec.buienradar.domain.widget.WidgetRepository
import nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider
import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetProvider
import nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider

/**
 * Repository that tells whether any of the app's widgets is placed, caching the result.
 */
@Singleton
class WidgetPresentationRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) : WidgetRepository {
    private val appWidgetManager = AppWidgetManager.getInstance(context)
    /**
     * Null means unknown, and it is the only state that forces the graph lookup. As a singleton,
     * this value is shared by every caller of the repository.
     */
    private var cachedWidgetPresence: Boolean? = null

    override fun clearCache() {
        cachedWidgetPresence = null
    }

    override fun hasWidget(): Boolean {
        // The cached value only stands in for the graph widget lookup
        val hasWidget = cachedWidgetPresence ?: appWidgetManager.getAppWidgetIds(ComponentName(context, GraphWidgetProvider::class.java)).isNotEmpty() ||
            appWidgetManager.getAppWidgetIds(ComponentName(context, ForecastWidgetProvider::class.java)).isNotEmpty() ||
            appWidgetManager.getAppWidgetIds(ComponentName(context, CurrentWeatherWidgetProvider::class.java)).isNotEmpty()
        // The answer is written back on every call, so once it is true, later calls return true
        // without any lookup until clearCache is called.
        cachedWidgetPresence = hasWidget
        return hasWidget
    }
}
