/*
 * Reports a widget's current size in pixels by reading the dp sizes the launcher stores in the
 * widget's options and picking the min or max value according to screen orientation.
 */
package nl.elletec.buienradar.ui.widget.graph

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration

class GraphWidgetSizeProvider(private val context: Context) {
    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    /**
     * Truncates toward zero: 110 dp at density 2.75 gives 302 px.
     */
    private fun toPixels(context: Context, value: Int): Int =
        (value * context.resources.displayMetrics.density).toInt()

    /**
     * In portrait the widget is narrowest and tallest, so height uses the max value and width uses
     * the min; landscape swaps them.
     */
    private fun getWidgetHeight(isPortrait: Boolean, widgetId: Int): Int =
        if (isPortrait) getOptionInt(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        else getOptionInt(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

    /**
     * A missing option reads as 0, which gives a size of 0 pixels.
     */
    private fun getOptionInt(widgetId: Int, key: String): Int =
        appWidgetManager.getAppWidgetOptions(widgetId).getInt(key, 0)

    private fun getWidgetWidth(isPortrait: Boolean, widgetId: Int): Int =
        if (isPortrait) getOptionInt(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        else getOptionInt(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)

    fun getWidgetsSize(
        widgetId: Int,
    ): Pair<Int, Int> {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        val widthDp = getWidgetWidth(isPortrait, widgetId)
        val heightDp = getWidgetHeight(isPortrait, widgetId)

        val widthPx = toPixels(context, widthDp)
        val heightPx = toPixels(context, heightDp)
        return Pair(widthPx, heightPx)
    }
}
