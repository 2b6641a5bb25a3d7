/*
 * Renders the edit form for one of the account's photos or videos, driven by the view model's
 * photoVideoEdit state flow. Loading and error states show full-screen placeholders, and ShowUI
 * shows the form. The form keeps its own remembered copies of the text fields and the tag
 * selection, seeded from ShowUI, and forwards every change to the view model right away. Location
 * and date are instead read back from each new ShowUI. Submitting goes through
 * handleContinueButton: a later ShowUI with an error scrolls the list to that field, and one with
 * isSuccess shows a dialog that ends in onSuccess.
 */
package nl.elletec.buienradar.ui.settings.account.photos.edit.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRAlertDialogSingleButton
import nl.elletec.buienradar.compose.ui.BREditText
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.CheckBoxButton
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.dpToPx
import nl.elletec.buienradar.shared.extensions.getTextFieldValue
import nl.elletec.buienradar.ui.settings.account.photos.edit.binding.AccountPhotoEditUiState
import nl.elletec.buienradar.ui.settings.account.photos.edit.viewmodel.AccountPhotoEditViewModel
import nl.elletec.buienradar.ui.settings.account.photos.shared.AccountPhotoAddEditErrorType

import org.threeten.bp.LocalDateTime

/**
 * Entry composable for the screen. It only observes state and routes the navigation callbacks, and
 * leaves all form handling to PhotoEditContent. Because it collects the flow here, every new state
 * value recomposes the body and may switch between the three branches.
 */
@Composable
fun AccountPhotoEditCompose(
    accountPhotoEditViewModel: AccountPhotoEditViewModel,
    onLocationClick: () -> Unit,
    onDateClick: (LocalDateTime?) -> Unit,
    onBackPressClick: () -> Unit,
    onSuccess: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = BRTheme.colors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app bar's trailing lambda is its navigation action, and it is wired straight to
        // onBackPressClick in every state, including loading and error.
        GeneralAppBar(
            title = stringResource(id = R.string.my_account_photo_edit_page_title)
        ) {
            onBackPressClick.invoke()
        }
        // Each emission picks one of three branches. Moving from ShowUI to Loading and back
        // removes PhotoEditContent from composition, so its remembered field values and tags are
        // seeded again from the next ShowUI.
        when (val photoVideoAddUiState =
            accountPhotoEditViewModel.photoVideoEdit.collectAsState().value) {
            is AccountPhotoEditUiState.ShowUI -> {
                PhotoEditContent(
                    accountPhotoEditViewModel,
                    photoVideoAddUiState,
                    onLocationClick,
                    onDateClick,
                    onSuccess
                )
            }

            // Passes showRetry as false, so this branch offers no retry of its own. The app bar's
            // back action above stays available.
            AccountPhotoEditUiState.Error -> ErrorScreen(showRetry = false)
            AccountPhotoEditUiState.Loading -> LoadingScreen()
        }
    }

}

/**
 * Holds the editable state of the form and ties it to the list, the send button and the success
 * dialog. Text and tags live here rather than in ShowUI, so typing never waits for a round trip
 * through the view model.
 */
@Composable
private fun PhotoEditContent(
    model: AccountPhotoEditViewModel,
    showUi: AccountPhotoEditUiState.ShowUI,
    onLocationClick: () -> Unit,
    onDateClick: (LocalDateTime?) -> Unit,
    onSuccess: () -> Unit
) {
    // remember has no key, so these values are read from showUi only on first composition. Later
    // ShowUI emissions with a different title, description or author do not overwrite what the
    // user has typed. getTextFieldValue is also applied to the nullable user?.name below, so it
    // must accept null.
    val titleValue = remember {
        mutableStateOf(
            value = showUi.photoVideo.title.getTextFieldValue()
        )
    }
    val descriptionValue = remember {
        mutableStateOf(
            value = showUi.photoVideo.description.getTextFieldValue()
        )
    }
    val authorValue = remember {
        mutableStateOf(
            value = showUi.photoVideo.user?.name.getTextFieldValue()
        )
    }

    // The tags get the same one-time seeding. As a SnapshotStateList, each add or remove made by
    // toggleTag recomposes every checkbox that reads contains.
    val tagList = remember {
        mutableStateListOf<AccountUserPhotoVideoType>()
            .apply {
                addAll(showUi.photoVideo.tags)
            }
    }

    val listState = rememberLazyListState()

    // Shown for as long as isSuccess holds. Both the confirm button and dismissal call onSuccess,
    // so this callback is the only way the dialog ends.
    if (showUi.isSuccess) {
        BRAlertDialogSingleButton(
            title = stringResource(R.string.my_account_photo_information_success_title),
            text = stringResource(
                R.string.my_account_photo_information_success_description
            ),
            confirmButtonText = stringResource(
                R.string.my_account_photo_information_success_button
            ), onButtonClick = {
                onSuccess.invoke()
            },
            onDismiss = {
                onSuccess.invoke()
            }
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list the height left over in the column. This keeps the send button
        // below pinned at the bottom instead of scrolling away with the fields.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.normal)
                .weight(1f),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.normal)
        ) {
            buildFormItems(
                showUi = showUi,
                titleValue = titleValue,
                accountPhotoEditViewModel = model,
                descriptionValue = descriptionValue,
                authorValue = authorValue,
                onLocationClick = onLocationClick,
                onDateClick = onDateClick,
                tagList = tagList
            )
        }
        PrimaryButton(
            modifier = Modifier.padding(BRTheme.dimens.normal),
            text = stringResource(R.string.my_account_photo_information_send)
        ) {
            // Takes no arguments. It works on whatever values were already pushed through
            // setTitle, setDescription, setAuthor and setTags, which is why every edit is
            // forwarded immediately.
            model.handleContinueButton()
        }
    }

    // The offset is negative and in pixels. Scrolling to an item with this offset leaves a gap the
    // size of the small dimension above it, so the field's label is not flush with the list's top
    // edge.
    val scrollOffset = -dpToPx(BRTheme.dimens.small).toInt()

    // Scroll to the form item of the field that has an error; the fields follow the leading item
    LaunchedEffect(showUi) {
        val error = showUi.error
        if (error != null) {
            // The index is the ordinal plus one. For example, an error with ordinal 2 scrolls to
            // item 3, the author field. This mapping holds only while the error enum's declaration
            // order matches the item order in buildFormItems. Because the effect is keyed on
            // showUi, it runs again for every ShowUI that is not equal to the previous one, even
            // when the error itself is unchanged.
            listState.animateScrollToItem(error.ordinal + 1, scrollOffset)
        }
    }
}

/**
 * A checkbox with a text label to its right. Only the checkbox receives onCheckChanged, so tapping
 * the label does nothing. The checked value is owned by the caller and is not kept here.
 */
@Composable
private fun CheckBoxWithLabel(
    checked: Boolean,
    text: String,
    onCheckChanged: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        CheckBoxButton(
            checked = checked,
            onCheckChanged = onCheckChanged
        )

        TextRegularBody(
            modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
            text = text
        )
    }
}

/**
 * Emits the form rows in a fixed order, at indices 0 to 6: spacer, title, description, author,
 * location, date and the category block. The error scroll in PhotoEditContent depends on this
 * order. Each lambda reads showUi as it was captured when the list was last composed.
 */
private fun LazyListScope.buildFormItems(
    showUi: AccountPhotoEditUiState.ShowUI,
    titleValue: MutableState<TextFieldValue>,
    accountPhotoEditViewModel: AccountPhotoEditViewModel,
    descriptionValue: MutableState<TextFieldValue>,
    authorValue: MutableState<TextFieldValue>,
    onLocationClick: () -> Unit,
    onDateClick: (LocalDateTime?) -> Unit,
    tagList: SnapshotStateList<AccountUserPhotoVideoType>
) {
    // Adds room above the first field and pushes the fields to index 1 onward.
    item {
        Spacer(modifier = Modifier.height(BRTheme.dimens.xSmall))
    }
    // Each keystroke first stores the full TextFieldValue locally, which keeps the cursor and
    // selection, and then sends the plain text to the view model. The error is cleared only when
    // it belongs to this field, so an error shown on another field stays visible.
    item {
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_title_label),
            value = titleValue.value,
            placeholder = stringResource(R.string.my_account_photo_edit_title_hint),
            supportingText = stringResource(
                R.string.my_account_photo_information_generic_error
            ),
            isError = showUi.error == AccountPhotoAddEditErrorType.TITLE,
            onValueChange = {
                titleValue.value = it
                accountPhotoEditViewModel.setTitle(titleValue.value.text)
                if (showUi.error == AccountPhotoAddEditErrorType.TITLE) {
                    accountPhotoEditViewModel.removeError()
                }
            }
        )
    }
    // Follows the same pattern as the title field, but forwards through setDescription and clears
    // only the DESCRIPTION error.
    item {
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_description_label),
            value = descriptionValue.value,
            placeholder = stringResource(R.string.my_account_photo_edit_description_hint),
            supportingText = stringResource(
                R.string.my_account_photo_information_generic_error
            ),
            isError = showUi.error == AccountPhotoAddEditErrorType.DESCRIPTION,
            onValueChange = {
                descriptionValue.value = it
                accountPhotoEditViewModel.setDescription(
                    descriptionValue.value.text
                )
                if (showUi.error ==
                    AccountPhotoAddEditErrorType.DESCRIPTION
                ) {
                    accountPhotoEditViewModel.removeError()
                }
            }
        )
    }
    // Uses ImeAction.Done because this is the last typed field; location and date below are filled
    // through callbacks, not the keyboard. It clears only the PHOTOGRAPHER error.
    item {
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_author_label),
            value = authorValue.value,
            placeholder = stringResource(R.string.my_account_photo_edit_author_hint),
            imeAction = ImeAction.Done,
            supportingText = stringResource(
                R.string.my_account_photo_information_generic_error
            ),
            isError = showUi.error == AccountPhotoAddEditErrorType.PHOTOGRAPHER,
            onValueChange = {
                authorValue.value = it
                accountPhotoEditViewModel.setAuthor(
                    authorValue.value.text
                )
                if (showUi.error ==
                    AccountPhotoAddEditErrorType.PHOTOGRAPHER
                ) {
                    accountPhotoEditViewModel.removeError()
                }
            }
        )
    }
    // Read-only field whose value comes from each new ShowUI rather than from remembered state. A
    // location chosen through onLocationClick therefore appears once the view model emits it. With
    // enabled set to false, taps are delivered to onDisabledClick.
    item {
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_location_label),
            value = showUi.photoVideo.location?.name.getTextFieldValue(),
            placeholder = stringResource(R.string.my_account_photo_edit_location_hint),
            supportingText = stringResource(
                R.string.my_account_photo_information_generic_error
            ),
            isError = showUi.error == AccountPhotoAddEditErrorType.LOCATION,
            enabled = false,
            onDisabledClick = {
                onLocationClick.invoke()
            }
        )
    }
    // Shows the preformatted displayDate. On tap, created is converted to LocalDateTime through
    // its string form, so that text must be an ISO local date-time or LocalDateTime.parse throws.
    // A null created passes null to onDateClick.
    item {
        BREditText(
            title = stringResource(R.string.my_account_photo_edit_date_label),
            value = showUi.displayDate.getTextFieldValue(),
            placeholder = stringResource(R.string.my_account_photo_edit_date_hint),
            supportingText = stringResource(
                R.string.my_account_photo_information_generic_error
            ),
            isError = showUi.error == AccountPhotoAddEditErrorType.DATE,
            enabled = false,
            onDisabledClick = {
                onDateClick(showUi.photoVideo.created?.let { LocalDateTime.parse(it.toString()) })
            }
        )
    }
    // Holds thirteen checkboxes, each checked when its type is in tagList and toggled through
    // toggleTag. OTHER has no box here, so it can only appear in the list through the initial
    // tags.
    item {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextRegularBody(
                text = stringResource(R.string.my_account_photo_edit_category_label),
                type = TextType.BOLD
            )
            // The border is drawn between two paddings. The outer top padding separates the block
            // from the heading, and the inner padding keeps the checkboxes off the border.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = BRTheme.dimens.xSmall)
                .border(
                    BorderStroke(1.dp, BRTheme.colors.dividerPrimary),
                    BRTheme.shapes.roundedCornerMedium
                )
                .padding(BRTheme.dimens.normal),
                verticalArrangement = Arrangement.spacedBy(
                    BRTheme.dimens.normal
                ),
                horizontalAlignment = Alignment.Start) {

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.LENTE
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_spring_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.LENTE)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.ZOMER
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_summer_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.ZOMER)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.HERFST
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_autumn_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.HERFST)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.WINTER
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_winter_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.WINTER)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.ZON
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_sun_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.ZON)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.REGEN
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_rain_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.REGEN)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.WOLKEN
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_clouds_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.WOLKEN)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.WIND
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_wind_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.WIND)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.ONWEER
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_storm_label)
                ) {
                    toggleTag(accountPhotoEditViewModel, tagList, AccountUserPhotoVideoType.ONWEER)
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.ZONSOPKOMST
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_sunrise_label)
                ) {
                    toggleTag(
                        accountPhotoEditViewModel,
                        tagList,
                        AccountUserPhotoVideoType.ZONSOPKOMST
                    )
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.ZONSONDERGANG
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_sunset_label)

                ) {
                    toggleTag(
                        accountPhotoEditViewModel,
                        tagList,
                        AccountUserPhotoVideoType.ZONSONDERGANG
                    )
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.POLLEN
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_pollen_label)
                ) {
                    toggleTag(
                        accountPhotoEditViewModel,
                        tagList,
                        AccountUserPhotoVideoType.POLLEN
                    )
                }

                CheckBoxWithLabel(
                    checked = tagList.contains(
                        AccountUserPhotoVideoType.DIEREN
                    ),
                    text = stringResource(R.string.my_account_photo_edit_category_animals_label)

                ) {
                    toggleTag(
                        accountPhotoEditViewModel,
                        tagList,
                        AccountUserPhotoVideoType.DIEREN
                    )
                }

            }
        }
    }
}

/**
 * Adds or removes one tag in the live list, keeping at most three tags. Removal always succeeds.
 * An add below the cap always succeeds. At the cap, the new tag is accepted only by replacing
 * OTHER.
 */
private fun toggleTag(
    accountPhotoEditViewModel: AccountPhotoEditViewModel,
    tagList: MutableList<AccountUserPhotoVideoType>,
    tag: AccountUserPhotoVideoType
) {
    if (tagList.contains(tag)) {
        tagList.remove(tag)
    } else {
        // The cap is checked before adding, so the list grows to at most three, for example [ZON]
        // to [ZON, REGEN] to [ZON, REGEN, WIND]. A seeded list longer than three can only shrink.
        if (tagList.size < 3) {
            tagList.add(tag)
        } else {
            // At the cap, [ZON, REGEN, OTHER] plus WIND becomes [ZON, REGEN, WIND]. By contrast,
            // [ZON, REGEN, WIND] plus LENTE stays unchanged, so the LENTE box remains unchecked.
            if (tagList.contains(AccountUserPhotoVideoType.OTHER)) {
                tagList.remove(AccountUserPhotoVideoType.OTHER)
                tagList.add(tag)
            }
        }
    }
    // Runs on every call, even when the list did not change. It hands over the same list object
    // that backs the checkboxes, not a snapshot of it.
    accountPhotoEditViewModel.setTags(tagList)
}
