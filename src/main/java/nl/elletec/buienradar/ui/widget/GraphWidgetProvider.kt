/*
 * Drives a home-screen app widget in two phases per widget id: it first pushes a loading layout,
 * then fetches a display model from the presenter on the main dispatcher and fills the same
 * RemoteViews with an error, permission or success state before pushing it again. The refresh
 * targets are broadcasts back to this provider that carry the widget id in an extra, which
 * onReceive turns into another onUpdate. The main button deep-links into the today destination,
 * and the permission container opens an activity intent from IntentProvider. Dependencies are
 * resolved lazily from WidgetInjector, and enable or disable events are forwarded to use cases.
 */
package nl.elletec.buienradar.ui.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.navigation.NavDeepLinkBuilder
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetDisabled
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetEnabled
import nl.elletec.buienradar.extensions.resize
import nl.elletec.buienradar.ui.widget.di.WidgetInjector
import nl.elletec.buienradar.ui.widget.model.WidgetErrorDisplay
import nl.elletec.buienradar.ui.widget.model.WidgetPermissionDisplay
import nl.elletec.buienradar.ui.widget.model.WidgetSuccessDisplay
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider

/**
 * The suppression covers the branches below Android S, which create PendingIntents without an
 * immutability flag.
 */
@SuppressLint("UnspecifiedImmutableFlag")
class GraphWidgetProvider : AppWidgetProvider() {

    /**
     * Nothing is fetched from the injector component until a member first reads it, so a broadcast
     * that needs none of these never touches the component.
     */
    private val presenterLazy: Lazy<GraphWidgetDataPresenter> = lazy {
        WidgetInjector.widgetPresentationComponent.presenter()
    }
    private val intentProviderLazy: Lazy<IntentProvider> = lazy {
        WidgetInjector.widgetPresentationComponent.intentProvider()
    }

    private val notifyWidgetEnabledLazy: Lazy<NotifyWidgetEnabled> = lazy {
        WidgetInjector.widgetPresentationComponent.notifyWidgetEnabled()
    }

    private val notifyWidgetDisabledLazy: Lazy<NotifyWidgetDisabled> = lazy {
        WidgetInjector.widgetPresentationComponent.notifyWidgetDisabled()
    }

    /**
     * These getters unwrap the lazy holders so that call sites read like plain properties.
     */
    private val presenter: GraphWidgetDataPresenter get() = presenterLazy.value

    private val intentProvider: IntentProvider get() = intentProviderLazy.value
    private val notifyWidgetEnabled: NotifyWidgetEnabled get() = notifyWidgetEnabledLazy.value
    private val notifyWidgetDisabled: NotifyWidgetDisabled get() = notifyWidgetDisabledLazy.value

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id gets its own RemoteViews and its own presenter.fetchData call, so three widgets
        // mean three fetches.
        for (id in appWidgetIds) {
            updateWidget(context, appWidgetManager, id)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Refresh broadcasts from the widget carry the ids of the widgets to update
        if (intent.hasExtra(WIDGET_IDS_EXTRA)) {
            // If the extra exists but holds no int array, the broadcast is dropped and super is
            // not called. Framework updates use a different extra key, so they fall through to
            // super.onReceive, which dispatches onUpdate itself.
            val ids = intent.extras?.getIntArray(WIDGET_IDS_EXTRA) ?: return
            val widgetManager = AppWidgetManager.getInstance(context)
            onUpdate(context, widgetManager, ids)
        } else {
            super.onReceive(context, intent)
        }
    }

    /**
     * The receiver has no lifecycle scope, so the use case is launched in GlobalScope and its
     * result is not awaited.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.Main) {
            notifyWidgetEnabled.invoke()
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.Main) {
            notifyWidgetDisabled.invoke()
        }
    }

    /**
     * The view object built here is captured by the coroutine, so settings from the first phase,
     * such as the today button, are still present in the second push.
     */
    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, id: Int) {
        val views = RemoteViews(
            context.packageName,
            R.layout.widget_graph
        )

        // Loading state: the loader is shown, and the error and refresh views are hidden, so
        // nothing can trigger a refresh while a fetch runs.
        views.setViewVisibility(R.id.loader, View.VISIBLE)
        views.setViewVisibility(R.id.widget_error_container, View.GONE)

        views.setViewVisibility(R.id.small_refresh, View.GONE)

        views.setOnClickPendingIntent(R.id.widget_button, createTodayPendingIntent(context))

        // The size is read before the launch. Its first value is the width and its second the
        // height, as passed to showSuccess.
        val size = WidgetSizeProvider(context).getWidgetsSize(id)

        // This shows the loader right away; the final state is pushed after fetchData resumes.
        appWidgetManager.updateAppWidget(id, views)

        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.Main) {

            val display = presenter.fetchData()

            views.setViewVisibility(R.id.loader, View.GONE)
            views.setViewVisibility(R.id.small_refresh, View.VISIBLE)

            val pendingIntent = createUpdatePendingIntent(context, id)
            when (display) {
                is WidgetErrorDisplay -> {
                    showError(views, context.resources, display, pendingIntent)
                }
                is WidgetSuccessDisplay -> {
                    showSuccess(views, context, display, pendingIntent, size.first, size.second)
                }
                is WidgetPermissionDisplay -> {
                    // The permission intent receives every widget id of this provider, not only
                    // the one being updated.
                    val componentName = ComponentName(context, GraphWidgetProvider::class.java)
                    val ids = appWidgetManager.getAppWidgetIds(componentName)
                    showPermission(views, createPermissionPendingIntent(context, ids))
                }
            }

            // This replaces the loading layout with the filled-in result for this id.
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    private fun showError(
        views: RemoteViews,
        resources: Resources,
        display: WidgetErrorDisplay,
        pendingIntent: PendingIntent,
    ) {
        // display.message is used as a string resource id.
        views.setTextViewText(R.id.widget_error_message, resources.getString(display.message))

        views.setViewVisibility(R.id.widget_error_container, View.VISIBLE)
        views.setViewVisibility(R.id.widget_permission_container, View.GONE)
        views.setViewVisibility(R.id.widget_success_container, View.GONE)
        // In the error state the whole error container sends the refresh broadcast for this
        // widget.
        views.setOnClickPendingIntent(R.id.widget_error_container, pendingIntent)
    }

    private fun showPermission(views: RemoteViews, pendingIntent: PendingIntent) {
        views.setViewVisibility(R.id.widget_error_container, View.GONE)
        views.setViewVisibility(R.id.widget_permission_container, View.VISIBLE)
        views.setViewVisibility(R.id.widget_success_container, View.GONE)
        views.setOnClickPendingIntent(R.id.widget_permission_container, pendingIntent)
    }

    private fun showSuccess(
        views: RemoteViews,
        context: Context,
        display: WidgetSuccessDisplay,
        pendingIntent: PendingIntent,
        width: Int,
        height: Int,
    ) {
        val widgetGraphBitmapProvider = WidgetGraphBitmapProvider(context)

        views.setViewVisibility(R.id.widget_error_container, View.GONE)
        views.setViewVisibility(R.id.widget_success_container, View.VISIBLE)
        views.setViewVisibility(R.id.widget_permission_container, View.GONE)

        // For example, a widget 320 px wide with a 16 px correction is drawn at 304 px.
        val widthWithCorrection =
            width - context.resources.getDimensionPixelOffset(R.dimen.widget_width_correction)
        val heightWithCorrection =
            height - context.resources.getDimensionPixelOffset(R.dimen.widget_height_correction)

        // If either corrected side is zero or negative, no bitmap is set and the image view keeps
        // its layout default.
        if (widthWithCorrection > 0 && heightWithCorrection > 0) {
            val bitmap = widgetGraphBitmapProvider.createGraph(
                display,
                widthWithCorrection,
                heightWithCorrection
            )

            val resized = bitmap.resize(
                1200,
                1200
            )

            views.setImageViewBitmap(R.id.widget_graph_image, resized)
        }

        val data = display.weather

        views.setTextViewText(R.id.widget_degrees, data.temperature)
        views.setTextViewText(R.id.widget_wind, data.wind)
        views.setImageViewResource(R.id.widget_icon, data.weatherIcon)
        // The small refresh button gets the update intent only in the success state.
        views.setOnClickPendingIntent(R.id.small_refresh, pendingIntent)
        views.setTextViewText(R.id.widget_city, display.name)
    }

    /**
     * This builds a PendingIntent through the tab navigation graph to todayFragment, with the
     * arguments radar "rain", timeSpan "+3" and fromWidget true.
     */
    private fun createTodayPendingIntent(context: Context): PendingIntent =
        NavDeepLinkBuilder(context)
            .setGraph(R.navigation.tab_navigation_graph)
            .setDestination(R.id.todayFragment)
            .setArguments(
                Bundle().apply {
                    putString("radar", "rain")
                    putString("timeSpan", "+3")
                    putBoolean("fromWidget", true)
                })
            .createPendingIntent()

    /**
     * The widget id is used as the request code, so each widget keeps a distinct PendingIntent.
     * Intents that differ only in extras count as equal, so with the same request code
     * FLAG_UPDATE_CURRENT would overwrite the ids of another widget.
     */
    private fun createUpdatePendingIntent(context: Context, widgetId: Int): PendingIntent {
        val intent = Intent(context, GraphWidgetProvider::class.java)
        intent.action = UPDATE_ACTION
        intent.putExtra(WIDGET_IDS_EXTRA, intArrayOf(widgetId))
        // Android S and newer require an explicit mutability flag on PendingIntents.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getBroadcast(context,
                widgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        else
            PendingIntent.getBroadcast(context,
                widgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Request code 0 means there is a single shared PendingIntent, and FLAG_UPDATE_CURRENT swaps
     * in the latest ids each time it is built.
     */
    private fun createPermissionPendingIntent(context: Context, ids: IntArray): PendingIntent {
        val intent = intentProvider.getWidgetPermissionIntent(ids)
        // NEW_TASK is needed to start an activity from a non-activity context; together with
        // CLEAR_TASK, the target starts in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK


        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        else
            PendingIntent.getActivity(context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        /**
         * This is the same string as the standard widget update action. Routing in onReceive
         * depends on WIDGET_IDS_EXTRA, not on this action.
         */
        private const val UPDATE_ACTION = "android.appwidget.action.APPWIDGET_UPDATE"
        private const val WIDGET_IDS_EXTRA = "WIDGET_IDS_EXTRA"
    }
}
