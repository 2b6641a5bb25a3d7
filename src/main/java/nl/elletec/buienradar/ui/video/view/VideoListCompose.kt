/*
 * Shows a pull-to-refresh list of videos, with advertisements placed between rows, driven by a
 * view model's state flow and an advertisement LiveData. VideoListCompose picks an error, loading
 * or list screen from the collected VideoUiState. For the list case it hands its LazyListScope to
 * populateVideoList, which groups the entries into rows and draws each entry through VideoCompose.
 * VideoCompose draws a thumbnail with a play icon on top and a title slot below it, and reports
 * the entry's uuid when tapped. Both the error screen and the pull gesture call
 * viewModel.refresh(true).
 */
package nl.elletec.buienradar.ui.video.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.WeerzineAppBar
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.today.view.AdView
import nl.elletec.buienradar.ui.video.model.VideoDisplay
import nl.elletec.buienradar.ui.video.viewmodel.VideoListViewModel
import nl.elletec.buienradar.ui.video.viewmodel.binding.VideoUiState
import nl.elletec.buienradar.utils.compose.HorizontalSpacer
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * Draws one video entry as a column: the thumbnail image with a play icon centred over it, then
 * whatever titleContent emits below.
 */
@Composable
fun VideoCompose(
    modifier: Modifier = Modifier,
    item: VideoDisplay,
    onVideoClick: (String) -> Unit,
    titleContent: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier is chained after the full-width and click modifiers, so a Row parent
    // can add weight(1f) while the whole column, image and title together, stays one tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onVideoClick(item.uuid) }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            BRUrlAsyncImage(
                Modifier.fillMaxWidth(),
                item.image,
                item.title
            )
            // Drawn after the thumbnail in the same Box, so the icon paints on top of it; a null
            // contentDescription keeps accessibility services from announcing the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_video_play),
                contentDescription = null,
                modifier = Modifier
                    .size(BRTheme.dimens.large)
                    .align(Alignment.Center)
            )
        }
        // Runs in this Column's scope, so the title always sits under the image at the column's
        // width.
        titleContent()
    }
}

/**
 * Hosts the app bar, reads both view models as Compose state and recomposes whenever either one
 * emits.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoListCompose(
    viewModel: VideoListViewModel,
    advertisementViewModel: AdvertisementViewModel,
    onVideoClick: (String) -> Unit,
    onHamburgerMenuClick: () -> Unit,
    onBackPressClick: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            WeerzineAppBar(
                title = stringResource(id = R.string.weerzine_fixed_title),
                subtitle = stringResource(id = R.string.weerzine_video_title),
                onMenuClick = onHamburgerMenuClick,
                onBackClick = onBackPressClick
            )
        },
        containerColor = BRTheme.colors.backgroundDefault
    ) { padding ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(padding)) {
            // Each new VideoUiState from the flow recomposes this Box and selects one of the three
            // branches below.
            val uiVideoState: VideoUiState = viewModel.videoData.collectAsState().value
            // observeAsState gives null until the LiveData has a value; populateVideoList takes
            // that null and simply shows no advertisements.
            val advertisementOptions = advertisementViewModel.videosAdvertisement.observeAsState().value
            when (uiVideoState) {
                // The retry button triggers the same refresh(true) call that the pull gesture
                // uses.
                VideoUiState.Error -> ErrorScreen(onClick = { viewModel.refresh(true) })
                VideoUiState.Loading -> LoadingScreen()
                is VideoUiState.ShowUi -> {
                    //Refresh
                    val isRefreshing = remember { mutableStateOf(false) }
                    // The refreshing flag, scope and list state are remembered only inside the
                    // ShowUi branch, so passing through Loading or Error resets them and the
                    // scroll position.
                    val scope = rememberCoroutineScope()
                    val refreshState = rememberPullToRefreshState()
                    //List State
                    val listState = rememberLazyListState()
                    //UI
                    PullToRefreshBox(
                        isRefreshing = isRefreshing.value,
                        onRefresh = {
                            scope.launch {
                                // The indicator stays visible only until refresh(true) returns
                                // inside this coroutine, because the flag is cleared on the very
                                // next line.
                                isRefreshing.value = true
                                viewModel.refresh(true)
                                isRefreshing.value = false
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        state = refreshState,
                        indicator = {
                            PullToRefreshDefaults.Indicator(
                                modifier = Modifier.align(Alignment.TopCenter),
                                isRefreshing = isRefreshing.value,
                                state = refreshState
                            )
                        }) {
                        // The vertical and horizontal padding are applied one after the other, and
                        // spacedBy puts a small gap between rows, not before the first or after
                        // the last.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = BRTheme.dimens.small
                                )
                                .padding(
                                    horizontal = BRTheme.dimens.xSmall
                                ),
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.small)
                        ) {
                            // Passes this LazyListScope on, so the rows are added as lazy items of
                            // this column.
                            populateVideoList(
                                this,
                                uiVideoState,
                                advertisementOptions,
                                onVideoClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Requires state to be VideoUiState.ShowUi; any other state makes the cast below throw
 * ClassCastException.
 */
private fun populateVideoList(
    scope: LazyListScope,
    state: VideoUiState,
    list: List<AdvertisementItemDisplay>?,
    onVideoClick: (String) -> Unit
) {
    // For six entries, rows is [[e0], [e1, e2], [e3, e4], [e5]]. An empty list gives no rows and
    // an empty column.
    val display =
        (state as VideoUiState.ShowUi).list
    // The first entry has a row of its own; every later row holds the next two entries.
    val rows = display.take(1).chunked(1) + display.drop(1).chunked(2)
    // Each row becomes one lazy item, so an ad and its videos scroll together as one row.
    scope.itemsIndexed(rows) { index, row ->
        // Advertisement logic
        val advertisementTag =
            list?.firstOrNull { it.actualPosition.getActualIndex(index) == index }
        // An ad is chosen for row index i when getActualIndex(i) on its actualPosition returns i.
        // Only the first match is used, so a second ad for the same row is not shown. A null list
        // never shows an ad.
        advertisementTag?.let {
            // The ad and its spacer are emitted inside the same lazy item, above that row's
            // videos.
            AdView(it)
            VerticalSpacer(BRTheme.dimens.small)
        }

        // Video display logic
        val titleContent : @Composable (VideoDisplay) -> Unit = { item ->
            TextInterface(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BRTheme.colors.backgroundTintPrimary)
                    .padding(vertical = BRTheme.dimens.xxSmall),
                text = item.title,
                align = TextAlign.Center,
            )
        }
        // The first entry spans the full width, and every later pair is laid out in a Row.
        if (index == 0) {
            // Row 0 always holds exactly one entry, so row[0] fills the full width here.
            VideoCompose(
                item = row[0],
                onVideoClick = onVideoClick,
                titleContent = { titleContent(row[0]) }
            )
        } else {
            // Every row after the first holds one or two entries and is laid out as two equal
            // columns.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each weight(1f) gives one half of the row width that is left after the spacer; a
                // last row with one entry leaves its second half empty.
                VideoCompose(
                    modifier = Modifier.weight(1f),
                    item = row[0],
                    onVideoClick = onVideoClick,
                    titleContent = { titleContent(row[0]) }
                )
                // The gap is added even when the row has only one entry, so a lone video lines up
                // with the left-hand videos above it.
                HorizontalSpacer(BRTheme.dimens.small)
                // Only the last row can have one entry, when the number of entries after the first
                // is odd.
                if (row.size > 1) {
                    VideoCompose(
                        modifier = Modifier.weight(1f),
                        item = row[1],
                        onVideoClick = onVideoClick,
                        titleContent = { titleContent(row[1]) }
                    )
                } else {
                    // The empty weighted Box keeps the lone video at half width instead of letting
                    // it stretch across the row.
                    Box(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
