/*
 * Shows the account's photos and videos as one screen, driven by a view model's LiveData. The
 * public composable observes that state and shows an error screen with retry, a loading screen, or
 * the list. The list builder draws one full-width image per entry that has a public URL. While the
 * state says more entries remain, it adds a tappable "load more" row that asks the view model for
 * more. Image taps go out through onPhotoClick, and the app bar's back tap goes through
 * onBackClick.
 */
package nl.elletec.buienradar.ui.settings.account.photos.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextRegularBodyBigWithColor
import nl.elletec.buienradar.shared.compose.ui.noRippleClickable
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.ui.settings.account.photos.binding.AccountPhotosUiState
import nl.elletec.buienradar.ui.settings.account.photos.viewmodel.AccountPhotosViewModel

@Composable
fun AccountPhotosCompose(
    accountPhotosViewModel: AccountPhotosViewModel,
    onPhotoClick: (AccountUserPhotoVideo) -> Unit = { doNothing },
    onBackClick: () -> Unit = { doNothing }
) {
    // viewState is assigned inside the Column lambda, so the compiler cannot smart-cast it; that
    // is why the ShowUi branch below casts it explicitly.
    var viewState: AccountPhotosUiState
    Column(
        modifier = Modifier.fillMaxSize().background(color = BRTheme.colors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GeneralAppBar(
            title = stringResource(R.string.settings_my_account_my_images),
            onBackClick = { onBackClick() }
        )
        // Observing with Loading as the initial value makes the first frame show the loading
        // screen until the LiveData emits; each later emission recomposes this block with the new
        // state.
        viewState = accountPhotosViewModel.accountPhotos.observeAsState(AccountPhotosUiState.Loading).value
        when (viewState) {
            AccountPhotosUiState.Error -> {
                // Retry passes true to getAccountPhotos, while the load-more row below calls it
                // with its default arguments.
                ErrorScreen(
                    onRetryClick = { accountPhotosViewModel.getAccountPhotos(true) }
                )
            }
            AccountPhotosUiState.Loading -> {
                LoadingScreen()
            }
            is AccountPhotosUiState.ShowUi -> {
                ShowSuccess(
                    accountPhotosViewModel = accountPhotosViewModel,
                    showUi = viewState as AccountPhotosUiState.ShowUi,
                    onItemClick = onPhotoClick
                )
            }
            else -> {}
        }
    }
}

@Composable
private fun PhotoVideoItem(
    video: AccountUserPhotoVideo,
    onPhotoVideoClick: (AccountUserPhotoVideo) -> Unit = { doNothing }
) {
    // The whole entry, not just its URL, is handed to the click callback, and the tap gives no
    // ripple feedback.
    BRUrlAsyncImage(
        modifier = Modifier.fillMaxWidth().
            noRippleClickable {
                onPhotoVideoClick(video)
            },
        imageUrl = video.publicUrl,
        contentDescription = null
    )
}

@Composable
private fun ShowSuccess(
    accountPhotosViewModel: AccountPhotosViewModel,
    showUi: AccountPhotosUiState.ShowUi,
    onItemClick: (AccountUserPhotoVideo) -> Unit = { doNothing }
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.normal))
    {
        // This empty item has no content, but spacedBy still puts one normal-sized gap between it
        // and the first photo, leaving space at the top of the list.
        item {
        }
        showUi.list.forEach() {
            // Every entry gets its own item even when its publicUrl is null; such items draw
            // nothing but still add spacing. For example, three entries with one null URL give
            // three items and two images.
            item {
                it.publicUrl?.let { _ ->
                    PhotoVideoItem(
                        video = it,
                        onPhotoVideoClick = onItemClick
                    )
                }
            }
        }
        // Load more
        if(!showUi.isEndOfList) {
            // This row exists only while isEndOfList is false. Once the state reports the end, the
            // list stops at the last photo with no further prompt.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = BRTheme.dimens.normal).noRippleClickable {
                        accountPhotosViewModel.getAccountPhotos()
                    },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextRegularBodyBigWithColor(
                        title = stringResource(id = R.string.my_account_photo_list_load_more_button),
                        color = BRTheme.colors.textCtaDefault
                    )
                    // The arrow is decorative and sits after the label, so its content description
                    // is null.
                    Image(
                        painter = painterResource(id = R.drawable.bottom_arrow_green),
                        contentDescription = null,
                        modifier = Modifier.padding(start = BRTheme.dimens.xSmall)
                    )
                }
            }
        }
    }
}
