/*
 * Builds the terms row of the photo-add screen: a checkbox next to a terms sentence with its terms
 * phrase in bold. The checkbox reads the shared MutableState, and each change goes through
 * onTermsChecked, which writes that state, forwards the value to the view model and clears a
 * pending TERMS error. Tapping the sentence only invokes the callback given at construction. The
 * sentence is warning-coloured while the UI state carries the TERMS error.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import nl.elletec.buienradar.R
import nl.elletec.buienradar.extensions.getSpanStylesWithPlaceholders
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.CheckBoxButton
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepTwoUiState
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType

/**
 * Every value comes from the constructor, so both error checks read the ui snapshot given when
 * this instance was built, not any later state.
 */
class TermsItemContent(
    private val onTermsClick: () -> Unit,
    private val ui: AccountPhotoAddStepTwoUiState.ShowUi,
    private val termsDelegate: MutableState<Boolean>,
    private val model: AccountPhotoAddViewModel
) {

    @Composable
    fun LazyItemScope.renderTermsItem() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = BRTheme.dimens.small,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Reading termsDelegate.value here makes the row recompose whenever that state
            // changes.
            CheckBoxButton(
                checked = termsDelegate.value,
                onCheckChanged = {
                    onTermsChecked(model, ui, termsDelegate, it)
                }
            )

            TextRegularBody(
                modifier = Modifier
                    .padding(
                        start = BRTheme.dimens.xSmall,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .noRippleClickable { onTermsClicked(onTermsClick) },
                // The terms phrase is shown in bold for each supported language
                text = stringResource(R.string.my_account_photo_information_terms).getSpanStylesWithPlaceholders(
                    "de voorwaarden" to SpanStyle(fontWeight = FontWeight.Bold),
                    "the terms and conditions" to SpanStyle(fontWeight = FontWeight.Bold),
                    "les termes et conditions" to SpanStyle(fontWeight = FontWeight.Bold),
                ),
                color = if (ui.error == AccountPhotoAddEditErrorType.TERMS) {
                    // Warning colour only for the TERMS error; any other error type keeps the
                    // default colour.
                    BRTheme.colors.textWarning
                } else {
                    BRTheme.colors.textDefault
                }
            )
        }
    }

    private fun onTermsClicked(
        onTermsClick: () -> Unit
    ) {
        onTermsClick.invoke()
    }

    private fun onTermsChecked(
        model: AccountPhotoAddViewModel,
        ui: AccountPhotoAddStepTwoUiState.ShowUi,
        termsDelegate: MutableState<Boolean>,
        it: Boolean,
    ) {
        // Example: checking the box while ui.error is TERMS sets the state to true, calls
        // setTerms(true), then removeError().
        termsDelegate.value = it
        model.setTerms(it)
        // The error is cleared whether the box was checked or unchecked; other error types are
        // left untouched.
        if (ui.error == AccountPhotoAddEditErrorType.TERMS) {
            model.removeError()
        }
    }
}
