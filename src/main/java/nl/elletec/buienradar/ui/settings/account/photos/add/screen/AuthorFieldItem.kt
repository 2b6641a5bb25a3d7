/*
 * Renders the author text field of step two of the photo add form and keeps what the user types in
 * step with the view model. The field shows the Compose state itemAuthor and is marked as an error
 * only while the current ShowUi error is PHOTOGRAPHER. Each edit goes through onAuthorChanged,
 * which first updates the local state, then passes the text to the view model, and then clears the
 * error if it belongs to this field.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BREditText
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepTwoUiState
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType

/**
 * The error checks read the showUi passed in at construction, so a newer state from the view model
 * reaches them only when the item is built again with it.
 */
class AuthorFieldItem(
    private val showUi: AccountPhotoAddStepTwoUiState.ShowUi,
    private val itemAuthor: MutableState<TextFieldValue>,
    private val viewModel: AccountPhotoAddViewModel
) {

    @Composable
    fun LazyItemScope.renderAuthorField() {
        // Only this field sets the keyboard action to Done; the title and description fields keep
        // BREditText's default.
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_author_label),
            placeholder = stringResource(R.string.my_account_photo_edit_author_hint),
            value = itemAuthor.value,
            isError = showUi.error == AccountPhotoAddEditErrorType.PHOTOGRAPHER,
            supportingText = stringResource(R.string.my_account_photo_information_generic_error),
            imeAction = ImeAction.Done,
            onValueChange = {
                onAuthorChanged(viewModel, showUi, itemAuthor, it)
            },
        )
    }

    private fun onAuthorChanged(
        viewModel: AccountPhotoAddViewModel,
        showUi: AccountPhotoAddStepTwoUiState.ShowUi,
        itemAuthor: MutableState<TextFieldValue>,
        value: TextFieldValue
    ) {
        // The field reads its value from itemAuthor, so without this write it would keep showing
        // the old text and cursor.
        itemAuthor.value = value
        // Only the plain text goes to the view model; the selection and composition stay in the
        // local TextFieldValue.
        viewModel.setAuthor(value.text)
        // The error is cleared only when it is the photographer error, so typing here leaves an
        // error raised by another field in place, for example a TITLE error.
        if(showUi.error == AccountPhotoAddEditErrorType.PHOTOGRAPHER) viewModel.removeError()
    }
}
