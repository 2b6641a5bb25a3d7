/*
 * Turns a current-location status into a UI reaction: permanent denial goes to the caller's
 * callback, disabled location and general errors show a short snackbar with the caller's text, and
 * the other statuses do nothing.
 */
package nl.elletec.buienradar.ui.search.view

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus
import nl.elletec.buienradar.shared.extensions.doNothing

/**
 * Suspends while a snackbar is shown, so it must be called from a coroutine and returns only after
 * that snackbar is dismissed or times out.
 */
internal suspend fun showGpsError(
    status: CurrentLocationStatus,
    onPermanentlyDenied: () -> Unit,
    snackbarHostState: SnackbarHostState,
    locationDisabledMessage: String,
    generalErrorMessage: String
) {
    when (status) {
        CurrentLocationStatus.PERMANENTLY_DENIED -> onPermanentlyDenied()
        CurrentLocationStatus.LOCATION_DENIED -> doNothing
        CurrentLocationStatus.LOCATION_DISABLED -> {
            snackbarHostState.showSnackbar(locationDisabledMessage, duration = SnackbarDuration.Short)
        }

        CurrentLocationStatus.GENERAL_ERROR -> {
            snackbarHostState.showSnackbar(generalErrorMessage, duration = SnackbarDuration.Short)
        }

        CurrentLocationStatus.OK -> doNothing
    }
}
