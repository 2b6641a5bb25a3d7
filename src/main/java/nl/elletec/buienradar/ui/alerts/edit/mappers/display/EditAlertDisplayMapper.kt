/*
 * Builds the edit screen's display state from an Alert, handing location and times to their own
 * mappers and always setting canBePaused and showDeleteButton to true. map suspends because the
 * subscription check is a suspend call.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.display

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.ui.alerts.edit.models.EditAlertDisplay

class EditAlertDisplayMapper @Inject constructor(
    private val locationDisplayMapper: LocationDisplayMapper,
    private val selectedTimesDisplayMapper: SelectedTimesDisplayMapper,
    private val hasPlusSubscription: HasPlusSubscription
) {

    suspend fun map(alert: Alert): EditAlertDisplay {
        return EditAlertDisplay(
            isActive = alert.isActive,
            canBePaused = true,
            location = locationDisplayMapper.map(alert.location),
            time = selectedTimesDisplayMapper.map(alert.times),
            showDeleteButton = true,
            showBrPlusDialog = if (hasPlusSubscription()) {
                // The Plus dialog shows only for an OFFERS alert when the user has no Plus
                // subscription, so subscribers never see it.
                false
            } else {
                alert.type == AlertType.OFFERS
            }
        )
    }
}
