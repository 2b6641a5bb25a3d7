/*
 * Builds the second step of adding an account photo or video: a form showing the chosen media,
 * title, description, author, location, date, categories and terms, with a send button below. The
 * top-level composable collects the view model's screenInfo flow and shows either a loading screen
 * or the form. The form keeps its editable values in remembered Compose state and passes them,
 * with the view model, to small item holders that each render one row of a LazyColumn. Sending is
 * delegated to the view model, and each new ShowUi state it emits drives the success dialog and
 * the scroll to the field in error.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import org.threeten.bp.LocalDateTime

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRAlertDialogSingleButton
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType
import nl.elletec.buienradar.extensions.dashedBorder
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.CheckBoxButton
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextCaption
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.dpToPx
import nl.elletec.buienradar.shared.extensions.getTextFieldValue
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepOneUiState
import nl.elletec.buienradar.ui.settings.account.photos.add.binding.AccountPhotoAddStepTwoUiState
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel

/**
 * Navigation (location picker, date picker, terms, back, leaving after success) is left to the
 * caller through the lambdas, while form data goes through the view model.
 */
@Composable
fun AccountPhotoAddStepTwoCompose(
    accountPhotoAddViewModel: AccountPhotoAddViewModel,
    onLocationClick: () -> Unit,
    onDateClick: (currentValue: LocalDateTime?) -> Unit,
    onSuccess: () -> Unit,
    onTermsClick: () -> Unit,
    onBackPressClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BRTheme.colors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GeneralAppBar(title = stringResource(id = R.string.my_account_photo_information_title)) {
            onBackPressClick()
        }

        // collectAsState recomposes this block for every new screenInfo value, and the current
        // ShowUi instance is handed down so the fields and the error effect read the latest state.
        when (val screenInfo = accountPhotoAddViewModel.screenInfo.collectAsState().value) {
            is AccountPhotoAddStepTwoUiState.ShowLoading -> LoadingScreen()

            is AccountPhotoAddStepTwoUiState.ShowUi ->
                StepTwoContent(
                    accountPhotoAddViewModel,
                    screenInfo,
                    onLocationClick,
                    onDateClick,
                    onSuccess,
                    onTermsClick
                )

        }
    }
}

/**
 * Shows the picked media as a cropped fixed-size thumbnail beside its name and a size caption,
 * inside a dashed border.
 */
@Composable
internal fun PhotoUploadedItem(uploaded: AccountPhotoAddStepOneUiState.PhotoUploaded) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = BRTheme.dimens.normal)
            .padding(bottom = BRTheme.dimens.xSmall)
            .dashedBorder(
                width = BRTheme.dimens.divider,
                radius = BRTheme.dimens.xxSmall,
                color = BRTheme.colors.dividerPrimary
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.small)
                .padding(vertical = BRTheme.dimens.normal),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                bitmap = uploaded.image.asImageBitmap(),
                null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(BRTheme.dimens.xxxxLarge)
            )
            // weight(1f) gives the text column all width left over after the fixed-size image, so
            // long names wrap instead of pushing the row wider.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = BRTheme.dimens.xSmall2),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xxSmall)
            ) {
                TextRegularBody(text = uploaded.name)
                TextCaption(
                    text = uploaded.size,
                    color = BRTheme.colors.textGhost
                )
            }
        }
    }
}

/**
 * Rows are added in a fixed order, so their indexes are 0 photo, 1 title, 2 description, 3 author,
 * 4 location, 5 date, 6 categories, 7 terms. The error scroll in StepTwoContent depends on this
 * order, so inserting or moving a row changes which row an error jumps to.
 */
private fun LazyListScope.buildItems(
    accountPhotoAddViewModel: AccountPhotoAddViewModel,
    showUi: AccountPhotoAddStepTwoUiState.ShowUi,
    itemTitle: MutableState<TextFieldValue>,
    itemDescription: MutableState<TextFieldValue>,
    itemAuthor: MutableState<TextFieldValue>,
    onLocationClick: () -> Unit,
    onDateClick: (currentValue: LocalDateTime?) -> Unit,
    tagList: SnapshotStateList<AccountUserPhotoVideoType>,
    onTermsClick: () -> Unit,
    terms: MutableState<Boolean>,
) {
    //Selected Photo/Video
    item {
        // Each holder is constructed anew whenever its item composes; the MutableState values it
        // gets live in StepTwoContent, outside the LazyColumn, so typed text survives an item
        // being scrolled away and disposed.
        with(PhotoStateItem(accountPhotoAddViewModel)) { renderPhotoState() }
    }

    //Title
    item {
        with(TitleFieldItem(showUi, itemTitle, accountPhotoAddViewModel)) { renderTitleField() }
    }

    //Description
    item {
        with(DescriptionFieldItem(showUi, itemDescription, accountPhotoAddViewModel)) { renderDescriptionField() }
    }

    //Author
    item {
        with(AuthorFieldItem(showUi, itemAuthor, accountPhotoAddViewModel)) { renderAuthorField() }
    }

    //Where is this photo/video located
    item {
        with(LocationFieldItem(showUi, onLocationClick)) { renderLocationField() }
    }

    //When is this photo/video taken
    item {
        with(DateFieldItem(showUi, onDateClick)) { renderDateField() }
    }

    //Which category fits best
    item {
        // The category row gets the snapshot list itself, so any mutation of it recomposes
        // whatever reads it.
        with(CategoryItemContent(tagList, accountPhotoAddViewModel)) { composeItems() }
    }

    item {
        with(TermsItemContent(onTermsClick, showUi, terms, accountPhotoAddViewModel)) { renderTermsItem() }
    }
}

/**
 * Toggles one category in a selection capped at three and then pushes the list to the view model.
 * Example: with [A, B, OTHER], tapping C gives [A, B, C]; with [A, B, D], tapping C changes
 * nothing; tapping a selected one, OTHER included, removes it.
 */
internal fun toggleTag(
    accountPhotoAddViewModel: AccountPhotoAddViewModel,
    list: MutableList<AccountUserPhotoVideoType>,
    category: AccountUserPhotoVideoType
) {
    // Branch order matters: removal is checked first, so deselecting always works even when the
    // list is full.
    when {
        list.contains(category) -> list.remove(category)

        list.size < 3 ->
            list.add(category)

        // At the limit, a new category replaces OTHER if that is selected
        list.contains(AccountUserPhotoVideoType.OTHER) -> {
            list.remove(AccountUserPhotoVideoType.OTHER)
            list.add(category)
        }
    }
    // Called in every case, even when nothing changed, and passes the same list object that was
    // edited.
    accountPhotoAddViewModel.setTags(list)
}

/**
 * The caller owns the checked value; tapping the box only reports the new value through
 * onCheckChanged.
 */
@Composable
internal fun CheckBoxRow(
    checked: Boolean,
    text: String,
    onCheckChanged: (newValue: Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        CheckBoxButton(checked = checked, onCheckChanged = onCheckChanged)
        TextRegularBody(
            modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
            text = text
        )
    }
}

@Composable
private fun StepTwoContent(
    accountPhotoAddViewModel: AccountPhotoAddViewModel,
    showUi: AccountPhotoAddStepTwoUiState.ShowUi,
    onLocationClick: () -> Unit,
    onDateClick: (currentValue: LocalDateTime?) -> Unit,
    onSuccess: () -> Unit,
    onTermsClick: () -> Unit
) {
    // Kept here rather than inside the list so the error effect below can scroll the same list the
    // rows belong to.
    val listState: LazyListState = rememberLazyListState()

    // remember has no key, so these start from the first ShowUi only; later states with different
    // selected values do not overwrite what the user has typed.
    val itemTitle = remember {
        mutableStateOf(showUi.selectedTitle.getTextFieldValue())
    }

    val itemDescription = remember {
        mutableStateOf(showUi.selectedDescription.getTextFieldValue())
    }

    val itemAuthor = remember {
        mutableStateOf(showUi.selectedAuthor.getTextFieldValue())
    }

    // A null selectedTags starts with no categories selected.
    val tagList = remember {
        mutableStateListOf<AccountUserPhotoVideoType>().apply { addAll(showUi.selectedTags ?: listOf()) }
    }

    // Terms start unchecked each time this composable enters composition, whatever the view model
    // holds.
    val terms = remember {
        mutableStateOf(false)
    }

    // Shown as long as isSuccess is true; dismissing and pressing the button both call onSuccess,
    // leaving it to the caller to leave the screen.
    if (showUi.isSuccess)
        BRAlertDialogSingleButton(stringResource(R.string.my_account_photo_information_success_title),
            stringResource(R.string.my_account_photo_information_success_description),
            confirmButtonText = stringResource(R.string.my_account_photo_information_success_button),
            onDismiss = {
                onSuccess()
            },
            onButtonClick = {
                onSuccess()
            })

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Start content
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.normal)
                .weight(1f),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.normal)
        ) {

            buildItems(
                accountPhotoAddViewModel,
                showUi,
                itemTitle,
                itemDescription,
                itemAuthor,
                onLocationClick,
                onDateClick,
                tagList,
                onTermsClick,
                terms
            )

        }
        //End content

        PrimaryButton(
            modifier = Modifier.padding(BRTheme.dimens.normal),
            text = stringResource(R.string.my_account_photo_information_send)
        ) {
            // handleContinueButton takes no arguments, so sending uses whatever the view model
            // holds, not the local states above.
            accountPhotoAddViewModel.handleContinueButton()
        }
    }

    // Negative offset in pixels: the target row stops one small spacing below the list's top edge
    // instead of flush against it.
    val scrollOffset = -dpToPx(BRTheme.dimens.small).toInt()

    // Keyed on showUi, so the effect restarts only when a ShowUi unequal to the previous one
    // arrives; an identical repeated error does not scroll again. Example: an error with ordinal 0
    // scrolls to index 1, the title row; ordinal 3 scrolls to index 4, the location row.
    LaunchedEffect(showUi) {
        showUi.error?.also {
            listState.animateScrollToItem(
                index = it.ordinal + 1,//+1 for 'photo selected' header item
                scrollOffset = scrollOffset
            )
        }
    }
}
