/*
 * Renders the date field of step two as a read-only field that shows the chosen date as text and
 * passes a click to a callback from the caller. The text comes from showUi.selectedDateText and
 * the callback gets showUi.selectedDate, so both must describe the same date for the picker to
 * start on what is shown. Unlike the typed fields, it holds no view model and never clears its own
 * error.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.threeten.bp.LocalDateTime

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BREditText
import nl.elletec.buienradar.shared.extensions.getTextFieldValue
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepTwoUiState
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType

class DateFieldItem(
    private val showUi: AccountPhotoAddStepTwoUiState.ShowUi,
    private val onDateClick: (LocalDateTime?) -> Unit
) {

    /**
     * Because the field is disabled, onDisabledClick is its only reaction to the user. Its error
     * state follows the DATE error alone.
     */
    @Composable
    fun LazyItemScope.renderDateField() {
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_date_label),
            placeholder = stringResource(R.string.my_account_photo_edit_date_hint),
            value = showUi.selectedDateText.getTextFieldValue(),
            // The date is picked elsewhere, so the field itself is not typed into
            enabled = false,
            isError = showUi.error == AccountPhotoAddEditErrorType.DATE,
            supportingText = stringResource(R.string.my_account_photo_information_generic_error),
            onDisabledClick = {
                onDateClicked(onDateClick, showUi)
            }
        )
    }


    private fun onDateClicked(
        onDateClick: (LocalDateTime?) -> Unit,
        showUi: AccountPhotoAddStepTwoUiState.ShowUi
    ) {
        // Passes the date that is selected now, or null if the callback's nullable parameter gets
        // no date, so the caller decides where a picker starts.
        onDateClick(showUi.selectedDate)
    }
}
