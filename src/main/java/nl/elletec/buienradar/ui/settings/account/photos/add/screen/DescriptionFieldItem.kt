/*
 * Renders the description text field of step two and keeps the typed text in step with the view
 * model. The field shows the Compose state itemDescription and turns red only while the ShowUi
 * error is DESCRIPTION. An edit runs onDescriptionChanged, which stores the full TextFieldValue
 * locally, sends only its text to the view model, and removes the error only when it belongs to
 * this field.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BREditText
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepTwoUiState
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType

/**
 * itemDescription is owned by the caller and shared with this item, which writes to it on each
 * edit.
 */
class DescriptionFieldItem(
    private val showUi: AccountPhotoAddStepTwoUiState.ShowUi,
    private val itemDescription: MutableState<TextFieldValue>,
    private val viewModel: AccountPhotoAddViewModel
) {

    @Composable
    fun LazyItemScope.renderDescriptionField() {
        // No imeAction is given, so this field keeps BREditText's default, unlike the author
        // field.
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_description_label),
            placeholder = stringResource(R.string.my_account_photo_edit_description_hint),
            value = itemDescription.value,
            isError = showUi.error == AccountPhotoAddEditErrorType.DESCRIPTION,
            supportingText = stringResource(R.string.my_account_photo_information_generic_error),
            onValueChange = {
                onDescriptionChanged(viewModel, showUi, itemDescription, it)
            }
        )
    }
    private fun onDescriptionChanged(
        viewModel: AccountPhotoAddViewModel,
        showUi: AccountPhotoAddStepTwoUiState.ShowUi,
        itemDescription: MutableState<TextFieldValue>,
        value: TextFieldValue
    ) {
        // This write must come first: value is read from itemDescription, and skipping it would
        // undo the user's keystroke on the next recomposition.
        itemDescription.value = value
        // The view model receives the text only, without cursor or selection.
        viewModel.setDescription(value.text)
        // A DATE or TITLE error stays when the user types here; only the DESCRIPTION error is
        // removed.
        if(showUi.error == AccountPhotoAddEditErrorType.DESCRIPTION) viewModel.removeError()
    }
}
