/*
 * Reports a home-screen widget's current size in pixels. It reads the AppWidgetManager options for
 * that widget id and converts them from dp using the screen density.
 */
package nl.elletec.buienradar.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration

class WidgetSizeProvider(private val context: Context) {

    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    private fun Context.toPixels(dp: Int): Int {
        // Truncates toward zero: 110 dp at density 2.625 is 288.75, so it gives 288 px.
        return (dp * this.resources.displayMetrics.density).toInt()
    }

    /**
     * Portrait uses the maximum height and landscape the minimum. Width is the reverse: the
     * minimum in portrait, the maximum in landscape.
     */
    private fun getWidgetHeight(isPortrait: Boolean, appWidgetId: Int): Int {
        return if (isPortrait) {
            getAppWidgetOption(appWidgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        } else {
            getAppWidgetOption(appWidgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        }
    }

    private fun getAppWidgetOption(appWidgetId: Int, key: String): Int {
        // A missing option reads as 0, which becomes a size of 0 px.
        return appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(key, 0)
    }

    private fun getWidgetWidth(isPortrait: Boolean, appWidgetId: Int): Int {
        return if (isPortrait) {
            getAppWidgetOption(appWidgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        } else {
            getAppWidgetOption(appWidgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        }
    }

    /**
     * Returns the width first and the height second, both in pixels.
     */
    fun getWidgetsSize(widgetId: Int): Pair<Int, Int> {
        val orientation = context.resources.configuration.orientation
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT

        val widgetWidth = getWidgetWidth(isPortrait, widgetId)
        val widgetHeight = getWidgetHeight(isPortrait, widgetId)
        val widthInPixels = context.toPixels(widgetWidth)
        val heightInPixels = context.toPixels(widgetHeight)

        return widthInPixels to heightInPixels
    }
}
