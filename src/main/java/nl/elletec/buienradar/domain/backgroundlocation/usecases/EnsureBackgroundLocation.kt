/*
 * Decides whether background location should run and passes that decision to the repository on
 * every call. Tracking is switched off unless both foreground and background GPS permissions are
 * granted. With both permissions, it runs only while a dynamic alert or a widget needs it.
 */
package nl.elletec.buienradar.domain.backgroundlocation.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.alert.usecases.HasDynamicAlert
import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.widget.usecase.HasWidget

class EnsureBackgroundLocation @Inject constructor(
    private val hasDynamicAlert: HasDynamicAlert,
    private val hasWidget: HasWidget,
    private val hasGpsPermission: HasGpsPermission,
    private val hasBackgroundGpsPermission: HasBackgroundGpsPermission,
    private val backgroundLocationRepository: BackgroundLocationRepository
) {
    suspend operator fun invoke() {
        // Short-circuits, so the background permission is only checked when GPS permission is
        // granted; lacking either forces an inactive state.
        if (!(hasGpsPermission() && hasBackgroundGpsPermission())) {
            backgroundLocationRepository.ensure(
                isActive = false
            )
        } else {
            // For example, with permissions granted, no dynamic alert and a widget present,
            // isActive is true; hasWidget is skipped once an alert exists.
            backgroundLocationRepository.ensure(
                isActive = hasDynamicAlert() || hasWidget()
            )
        }
    }
}
