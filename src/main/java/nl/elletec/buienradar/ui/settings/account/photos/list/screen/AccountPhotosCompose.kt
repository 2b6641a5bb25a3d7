/*
 * Renders the account photo list screen: an app bar above a body chosen from the view model's
 * observed UI state. While loading it shows a loading screen. On error it shows a retry screen
 * that asks the view model to fetch again with the retry flag set. On success it shows a lazy list
 * with an add button, a thumbnail for each item that has a thumbnail URI, and a load-more row
 * while more entries remain. Click handlers come from the caller, and each one defaults to a
 * private function that does nothing.
 */
package nl.elletec.buienradar.ui.settings.account.photos.list.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.settings.account.photos.list.binding.AccountPhotosUiState
import nl.elletec.buienradar.ui.settings.account.photos.list.viewmodel.AccountPhotosViewModel

private fun noOpPhotoSelected(item: AccountUserPhotoVideo) {
    doNothing
}

private fun noOpCallback() {
    doNothing
}

private fun noOpOtherCallback() {
    doNothing
}

/**
 * Entry composable for the screen. The view model supplies both the state and the reload calls,
 * while navigation and add actions go back out through the callbacks.
 */
@Composable
fun AccountPhotosCompose(
    accountPhotosViewModel: AccountPhotosViewModel,
    onPhotoClick: (AccountUserPhotoVideo) -> Unit = ::noOpPhotoSelected,
    onAddClick: () -> Unit = ::noOpCallback,
    onBack: () -> Unit = ::noOpOtherCallback
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BRTheme.colors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GeneralAppBar(
            title = stringResource(id = R.string.settings_my_account_my_images),
            onBackClick = { onBack() }
        )
        // The initial value is Loading, so the loading screen shows until the LiveData emits its
        // first value.
        val uiState = accountPhotosViewModel.accountPhotos.observeAsState(AccountPhotosUiState.Loading)
        // ShowUi is matched by type because it carries the list and the end-of-list flag, while
        // Error and Loading are matched as single values.
        when (val state = uiState.value) {
            is AccountPhotosUiState.ShowUi -> {
                ShowSuccess(accountPhotosViewModel = accountPhotosViewModel, state, onAddClick, onPhotoClick)
            }
            // A retry calls the same fetch as load-more, but with isRetry set to true.
            AccountPhotosUiState.Error -> ErrorScreen { accountPhotosViewModel.getAccountPhotos(isRetry = true) }
            AccountPhotosUiState.Loading -> LoadingScreen()
        }
    }
}

private fun noOpVideoAction(videoUri: AccountUserPhotoVideo) {
    doNothing
}

@Composable
private fun photoThumbnail(
    item: AccountUserPhotoVideo,
    onClick: (AccountUserPhotoVideo) -> Unit = ::noOpItemClick
) {
    // The whole item, not just its URI, is passed to onClick, so the caller can tell which photo
    // or video was tapped.
    BRUrlAsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onClick(item) },
        url = item.thumbUri,
        null
    )
}

private fun noOpItemClick(item: AccountUserPhotoVideo) {
    doNothing
}

private fun noOpAction() {
    doNothing
}

@Composable
private fun ShowSuccess(
    accountPhotosViewModel: AccountPhotosViewModel,
    state: AccountPhotosUiState.ShowUi,
    onAddAction: () -> Unit = ::noOpAction,
    onPhotoClick: (AccountUserPhotoVideo) -> Unit = ::noOpVideoAction
) {
    // The add button is the first lazy item, so it scrolls away together with the thumbnails.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.normal)
    ) {
        item {
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = BRTheme.dimens.normal)
                    .padding(top = BRTheme.dimens.normal),
                text = stringResource(id = R.string.my_account_photo_list_add_button),
                painter = painterResource(id = R.drawable.icon_plus_button),
                onClick = { onAddAction() }
            )
        }
        // An item with a null thumbUri still takes a slot in the list but draws nothing.
        items(state.list) { item ->
            // Entries without a thumbnail are not shown
            if (item.thumbUri != null) {
                photoThumbnail(item, onPhotoClick)
            }
        }

        // The load-more row is added only while isEndOfList is false. Once it turns true, the list
        // ends with the last thumbnail.
        if (!state.isEndOfList) {
            // Tapping anywhere in the full-width row calls getAccountPhotos without the retry flag
            // to request more entries.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = BRTheme.dimens.normal)
                        .noRippleClickable { accountPhotosViewModel.getAccountPhotos() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextRegularBody(
                        text = stringResource(id = R.string.my_account_photo_list_load_more_button),
                        color = BRTheme.colors.textCtaDefault,
                    )

                    // The arrow has no content description, so accessibility services read only
                    // the text beside it.
                    Image(
                        modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
                        painter = painterResource(id = R.drawable.bottom_arrow_green),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
