/*
 * Handles a widget being enabled, with the same steps that run on disabling.
 */
package nl.elletec.buienradar.domain.widget.usecase

import javax.inject.Inject

import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation
import nl.elletec.buienradar.domain.widget.WidgetRepository

/**
 * Tasks:
 * - Clear the widget cache
 * - Ensure background location updates
 */
class NotifyWidgetEnabled @Inject constructor(
    private val ensureBackgroundLocation: EnsureBackgroundLocation,
    private val widgetRepository: WidgetRepository
) {
    suspend operator fun invoke() {
        // The cache is cleared before ensureBackgroundLocation suspends, because the two calls run
        // one after the other.
        widgetRepository.clearCache()

        ensureBackgroundLocation()
    }
}
