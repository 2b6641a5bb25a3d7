/*
 * Renders the title text field of step two and keeps what the user types in step with the view
 * model. The field shows the Compose state itemTitle and is marked as an error only while the
 * ShowUi error is TITLE. Each edit runs onTitleChanged, which updates the local state, sends the
 * text to the view model, and clears the error only if it is the title error.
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
 * The view model is passed in rather than looked up here, so this item writes to the same view
 * model as the other fields.
 */
class TitleFieldItem(
    private val showUi: AccountPhotoAddStepTwoUiState.ShowUi,
    private val itemTitle: MutableState<TextFieldValue>,
    private val viewModel: AccountPhotoAddViewModel
) {

    @Composable
    fun LazyItemScope.renderTitleField() {
        // Leaves imeAction at BREditText's default.
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_title_label),
            placeholder = stringResource(R.string.my_account_photo_edit_title_hint),
            value = itemTitle.value,
            isError = showUi.error == AccountPhotoAddEditErrorType.TITLE,
            supportingText = stringResource(R.string.my_account_photo_information_generic_error),
            onValueChange = {
                onTitleChanged(viewModel, showUi, itemTitle, it)
            }
        )
    }

    private fun onTitleChanged(
        viewModel: AccountPhotoAddViewModel,
        showUi: AccountPhotoAddStepTwoUiState.ShowUi,
        itemTitle: MutableState<TextFieldValue>,
        value: TextFieldValue
    ) {
        // The local write keeps the field's shown text and cursor current, because the field reads
        // its value back from itemTitle.
        itemTitle.value = value
        // Only the text is stored in the view model.
        viewModel.setTitle(value.text)
        // Other fields' errors stay put, so editing the title while a LOCATION error is shown
        // leaves that error in place.
        if(showUi.error == AccountPhotoAddEditErrorType.TITLE) viewModel.removeError()
    }
}
