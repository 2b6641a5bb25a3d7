/*
 * Home-screen widget showing the current weather for a city. Each update, whether from the system
 * or from a broadcast carrying widget ids under CURRENT_WEATHER_WIDGET_IDS_EXTRA, first pushes a
 * layout with the loader visible and refresh wired. It then asks WidgetPresenter for a
 * CurrentWeatherWidgetDisplay on the main dispatcher and pushes the same RemoteViews again,
 * showing exactly one of the success, error or permission containers. Enabling and disabling the
 * widget are reported through the injected NotifyWidgetEnabled and NotifyWidgetDisabled use cases.
 */
package nl.elletec.buienradar.ui.widget.forecast

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.RemoteViews
import androidx.navigation.NavDeepLinkBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetDisabled
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetEnabled
import nl.elletec.buienradar.ui.widget.WidgetPresenter
import nl.elletec.buienradar.ui.widget.extensions.getPermissionIntent
import nl.elletec.buienradar.ui.widget.extensions.getRefreshIntent
import nl.elletec.buienradar.ui.widget.model.CurrentWeatherWidgetDisplay
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider

@AndroidEntryPoint
class CurrentWeatherWidgetProvider : Hilt_CurrentWeatherWidgetProvider() {

    @Inject
    lateinit var intentProvider: IntentProvider

    @Inject
    lateinit var notifyWidgetDisabled: NotifyWidgetDisabled

    @Inject
    lateinit var notifyWidgetEnabled: NotifyWidgetEnabled

    @Inject
    lateinit var presenter: WidgetPresenter

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // The same key is handed to getRefreshIntent in updateWidget; a broadcast holding an int
        // array under it updates only those ids, while missing extras or a missing array end
        // handling here.
        if (intent.hasExtra("CURRENT_WEATHER_WIDGET_IDS_EXTRA")) {
            val bundle = intent.extras ?: return
            val widgetIds =
                bundle.getIntArray("CURRENT_WEATHER_WIDGET_IDS_EXTRA") ?: return

            onUpdate(context, AppWidgetManager.getInstance(context), widgetIds)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id gets its own RemoteViews and its own presenter fetch, so three placed widgets
        // lead to three fetchCurrentWeather calls.
        appWidgetIds.forEach {
            updateWidget(context, appWidgetManager, it)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // onEnabled fires when the first instance of this widget is placed; the notification runs
        // in GlobalScope, so it is not bound to this receiver call.
        GlobalScope.launch(Dispatchers.Main) {
            notifyWidgetEnabled()
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Counterpart of onEnabled, fired when the last instance is removed.
        GlobalScope.launch(Dispatchers.Main) {
            notifyWidgetDisabled()
        }
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_current_weather)
        val refreshIntent =
            getRefreshIntent(context, "CURRENT_WEATHER_WIDGET_IDS_EXTRA", widgetId)

        // The first push shows the loader before any data arrives, and refresh is attached now so
        // it already works while loading.
        views.setViewVisibility(R.id.loader, View.VISIBLE)
        views.setOnClickPendingIntent(R.id.forecast_refresh, refreshIntent)
        appWidgetManager.updateAppWidget(widgetId, views)

        // The views object captured here is reused, so the final push keeps the refresh handler
        // set above unless a state overrides it.
        GlobalScope.launch(Dispatchers.Main) {
            val state = presenter.fetchCurrentWeather()
            // The loader is hidden before branching, so every state ends with it gone.
            views.setViewVisibility(R.id.loader, View.GONE)
            when (state) {
                is CurrentWeatherWidgetDisplay.Success -> showSuccessState(views, context, state, refreshIntent)
                is CurrentWeatherWidgetDisplay.Error -> showErrorState(views, context.resources, state, refreshIntent)
                is CurrentWeatherWidgetDisplay.Permission -> {
                    // The permission intent receives the ids of every instance of this provider,
                    // not only widgetId.
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(
                        ComponentName(context, CurrentWeatherWidgetProvider::class.java)
                    )
                    showPermissionState(views, getPermissionIntent(context, intentProvider, appWidgetIds))
                }
            }

            // Second full push for this id, replacing the loading layout.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    /**
     * Only this state wires the success container to open the app; refresh is set again on
     * forecast_refresh.
     */
    private fun showSuccessState(
        views: RemoteViews,
        context: Context,
        state: CurrentWeatherWidgetDisplay.Success,
        refreshIntent: PendingIntent
    ) {
        views.setViewVisibility(R.id.widget_error_container, View.GONE)
        views.setViewVisibility(R.id.widget_success_container, View.VISIBLE)
        views.setViewVisibility(R.id.widget_permission_container, View.GONE)
        views.setTextViewText(R.id.widget_city, state.cityName)
        views.setTextViewText(R.id.widget_temperature, state.currentWeatherDisplay.temperature)
        views.setTextViewText(R.id.widget_rain, state.currentWeatherDisplay.amountOfRain)
        views.setTextViewText(R.id.widget_wind, state.currentWeatherDisplay.wind)
        // rainStatus is a string resource id resolved here, while iconDrawableId is passed to the
        // view as a drawable resource.
        views.setTextViewText(R.id.widget_rain_state, context.getString(state.currentWeatherDisplay.rainStatus))
        views.setImageViewResource(R.id.widget_weather_icon, state.currentWeatherDisplay.iconDrawableId)
        views.setOnClickPendingIntent(R.id.forecast_refresh, refreshIntent)
        views.setOnClickPendingIntent(R.id.widget_success_container, buildMainIntent(context))
    }

    private fun showErrorState(
        views: RemoteViews,
        resources: Resources,
        state: CurrentWeatherWidgetDisplay.Error,
        refreshIntent: PendingIntent
    ) {
        views.setTextViewText(R.id.widget_error_message, resources.getString(state.message))
        views.setViewVisibility(R.id.widget_error_container, View.VISIBLE)
        views.setViewVisibility(R.id.widget_permission_container, View.GONE)
        views.setViewVisibility(R.id.widget_success_container, View.GONE)
        // In the error state the whole error container acts as a retry by reusing refreshIntent.
        views.setOnClickPendingIntent(R.id.widget_error_container, refreshIntent)
    }

    private fun showPermissionState(views: RemoteViews, fixIntent: PendingIntent) {
        views.setViewVisibility(R.id.widget_error_container, View.GONE)
        views.setViewVisibility(R.id.widget_permission_container, View.VISIBLE)
        views.setViewVisibility(R.id.widget_success_container, View.GONE)
        // fixIntent is the PendingIntent built by getPermissionIntent in updateWidget.
        views.setOnClickPendingIntent(R.id.widget_permission_container, fixIntent)
    }

    private fun buildMainIntent(context: Context): PendingIntent {
        // Opens main_navigation_graph at mainFragment through a deep-link PendingIntent.
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation_graph)
            .setDestination(R.id.mainFragment)
            .createPendingIntent()
    }

    companion object
}
