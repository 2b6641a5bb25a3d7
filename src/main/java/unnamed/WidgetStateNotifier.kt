/*
 * Forwards widget disabled and enabled events to the provider by invoking its matching
 * notification functions.
 */
package unnamed

import nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider

class WidgetStateNotifier(
    private val provider: CurrentWeatherWidgetProvider
) {
	suspend fun notifyDisabled() {
		provider.notifyWidgetDisabled.invoke()
	}

	suspend fun notifyEnabled() {
		provider.notifyWidgetEnabled.invoke()
	}
}
