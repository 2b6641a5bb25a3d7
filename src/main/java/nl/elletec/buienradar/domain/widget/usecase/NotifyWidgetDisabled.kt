/*
 * Reacts to a widget being disabled. It clears the widget cache first, then ensures background
 * location.
 */
package nl.elletec.buienradar.domain.widget.usecase

import javax.inject.Inject

import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation
import nl.elletec.buienradar.domain.widget.WidgetRepository

class NotifyWidgetDisabled @Inject constructor(
    private val ensureBackgroundLocation: EnsureBackgroundLocation,
    private val widgetRepository: WidgetRepository
) {
    suspend operator fun invoke() {
        // These are the same steps used when a widget is enabled.
        widgetRepository.clearCache()
        ensureBackgroundLocation()
    }
}
