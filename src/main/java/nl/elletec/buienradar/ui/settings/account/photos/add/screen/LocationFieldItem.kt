/*
 * Renders the location field of step two as a read-only field that shows the chosen place's name
 * and forwards clicks to a callback from the caller. It keeps no state of its own. The shown name
 * comes from showUi.selectedLocationName, and the error state follows only the LOCATION error.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BREditText
import nl.elletec.buienradar.shared.extensions.getTextFieldValue
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepTwoUiState
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType

class LocationFieldItem(
    private val showUi: AccountPhotoAddStepTwoUiState.ShowUi,
    private val onLocationClick: () -> Unit
) {

    @Composable
    fun LazyItemScope.renderLocationField() {
        // Unlike the date field, the click passes no current value, so the callback must find the
        // selected location on its own.
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_location_label),
            placeholder = stringResource(R.string.my_account_photo_edit_location_hint),
            value = showUi.selectedLocationName.getTextFieldValue(),
            // The location is picked elsewhere, so the field itself is not typed into
            enabled = false,
            isError = showUi.error == AccountPhotoAddEditErrorType.LOCATION,
            supportingText = stringResource(R.string.my_account_photo_information_generic_error),
            onDisabledClick = {
                onLocationClicked(onLocationClick)
            }
        )
    }

    /**
     * This wrapper only calls the callback.
     */
    private fun onLocationClicked(onLocationClick: () -> Unit) {
        onLocationClick()
    }
}
