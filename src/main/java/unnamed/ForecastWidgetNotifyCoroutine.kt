package unnamed

import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetProvider

// kind 0 reports the widget as disabled, any other kind as enabled
suspend fun notifyForecastWidget(provider: ForecastWidgetProvider, kind: Int) {
    // Any nonzero kind, including negative ones, takes the enabled branch.
    when (kind) {
        0 -> provider.notifyWidgetDisabled()
        else -> provider.notifyWidgetEnabled()
    }
}
