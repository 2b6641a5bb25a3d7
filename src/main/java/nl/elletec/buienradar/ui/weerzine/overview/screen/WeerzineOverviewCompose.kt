/*
 * Renders the weerzine overview screen in Jetpack Compose as a scaffold with an app bar, a
 * pull-to-refresh box and a lazy list of section items. State from the view model's LiveData
 * passes through observeUiState into WeerzineContentList, which adds one list entry per adapter
 * item in ShowUi and routes each item type to its own composable. The navigation callbacks are
 * bundled into one WeerzineEventHandlers object and handed down to the items. Refresh requests go
 * back to the view model as dispatched events: OnSwipeToRefresh from the pull gesture and
 * OnRefreshErrorItems from an error item's click.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRPullToRefreshIndicator
import nl.elletec.buienradar.compose.ui.WeerzineAppBar
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorItem
import nl.elletec.buienradar.shared.compose.ui.LoadingItem
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.today.view.AdView
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.WeerzineOverviewViewModel
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding.WeerzineOverviewUiEvent
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding.WeerzineOverviewUiState

/**
 * Keeps no state of its own beyond what the remember helpers create, so the screen's content comes
 * only from the observed view model state and the callbacks passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeerzineOverviewCompose(
    weerzineOverviewViewModel: WeerzineOverviewViewModel,
    analyticsViewModel: AnalyticsViewModel,
    onArticleClickedEvent: (article: WeerzineArticle) -> Unit,
    onMoreArticlesClickedEvent: (weerzineArticleListType: WeerzineArticleListType) -> Unit,
    onMoreVideosClickedEvent: (videosUrl: String?) -> Unit,
    onHamburgerMenuClickEvent: () -> Unit,
    onPhotosClickEvent: (currentPosition: Int?) -> Unit,
) {
    // Until the LiveData first emits, this is an empty ShowUi, so the list starts with no entries
    // instead of a null state.
    val uiState = observeUiState(weerzineOverviewViewModel)
    // The five callbacks travel as one object to every item, so each item composable takes a
    // single parameter for them.
    val eventHandlers = rememberEventHandlers(
        onArticleClickedEvent,
        onMoreArticlesClickedEvent,
        onMoreVideosClickedEvent,
        onHamburgerMenuClickEvent,
        onPhotosClickEvent,
    )
    // The refreshing flag here is local and timer-driven, not tied to the view model's loading
    // state.
    val pullState = rememberPullState(weerzineOverviewViewModel)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            WeerzineAppBar(
                stringResource(R.string.weerzine_fixed_toolbar_title),
                stringResource(R.string.weerzine_title),
                showBack = false,
                onMenuClick = eventHandlers.hamburgerMenuClick,
            )
        },
        containerColor = BRTheme.colors.backgroundDefault,
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = pullState.isRefreshing,
            onRefresh = pullState.onRefresh,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = pullState.state,
            indicator = {
                BRPullToRefreshIndicator(pullState.isRefreshing, pullState.state)
            },
        ) {
            // The trailing lambda becomes onRefreshError, which every Error item calls on click to
            // ask the view model to reload the failed sections.
            WeerzineContentList(
                uiState = uiState,
                eventHandlers = eventHandlers,
                analyticsViewModel = analyticsViewModel,
            ) {
                weerzineOverviewViewModel.dispatch(
                    event = WeerzineOverviewUiEvent.OnRefreshErrorItems,
                )
            }
        }
    }
}

@Composable
private fun WeerzineContentList(
    uiState: WeerzineOverviewUiState,
    eventHandlers: WeerzineEventHandlers,
    analyticsViewModel: AnalyticsViewModel,
    onRefreshError: () -> Unit,
) {
    // The bottom padding and the spacing between entries both use the xSmall dimension.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = BRTheme.dimens.xSmall),
        verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xSmall),
    ) {
        addWeerzineItems(uiState, analyticsViewModel, eventHandlers, onRefreshError)
    }
}

/**
 * An extension on LazyListScope rather than a composable, because it adds entries inside the
 * LazyColumn's content block.
 */
private fun LazyListScope.addWeerzineItems(
    uiState: WeerzineOverviewUiState,
    analyticsViewModel: AnalyticsViewModel,
    eventHandlers: WeerzineEventHandlers,
    onRefreshError: () -> Unit,
) {
    // Only the ShowUi state adds entries to the list.
    when (uiState) {
        is WeerzineOverviewUiState.ShowUi -> {
            // Stable keys let Compose keep each entry's remembered state when the list is rebuilt
            // or reordered; see itemKey for how they are formed.
            items(
                items = uiState.weerzineList,
                key = { item -> item.itemKey() },
            ) { item ->
                WeerzineItem(
                    item = item,
                    analyticsViewModel = analyticsViewModel,
                    eventHandlers = eventHandlers,
                    onRefreshError = onRefreshError,
                )
            }
        }
    }
}

@Composable
private fun WeerzineItem(
    item: WeerzineOverviewAdapterItem,
    analyticsViewModel: AnalyticsViewModel,
    eventHandlers: WeerzineEventHandlers,
    onRefreshError: () -> Unit,
) {
    // WeerNews, WeerTips and WeerPartners all share WeerzineArticleItem with the same article and
    // more-articles handlers, and WeerEnergy reuses the more-videos handler.
    when (item) {
        is WeerzineOverviewAdapterItem.Header -> {
            WeerzineTopItem(item)
        }
        is WeerzineOverviewAdapterItem.WeerNews -> {
            WeerzineArticleItem(
                analyticsViewModel,
                item,
                eventHandlers.articleClick,
                eventHandlers.moreArticlesClick,
            )
        }
        is WeerzineOverviewAdapterItem.WeerPhotos -> {
            WeerzinePhotosItem(
                analyticsViewModel,
                item,
                eventHandlers.photosClick,
            )
        }
        is WeerzineOverviewAdapterItem.WeerVideos -> {
            WeerzineVideosItem(
                analyticsViewModel,
                item,
                eventHandlers.moreVideosClick,
            )
        }
        is WeerzineOverviewAdapterItem.WeerTips -> {
            WeerzineArticleItem(
                analyticsViewModel,
                item,
                eventHandlers.articleClick,
                eventHandlers.moreArticlesClick,
            )
        }
        is WeerzineOverviewAdapterItem.WeerPartners -> {
            WeerzineArticleItem(
                analyticsViewModel,
                item,
                eventHandlers.articleClick,
                eventHandlers.moreArticlesClick,
            )
        }
        is WeerzineOverviewAdapterItem.WeerAds -> {
            // An ad item whose display data is null draws nothing in its slot.
            item.advertisementItemDisplay?.let {
                AdView(it)
            }
        }
        is WeerzineOverviewAdapterItem.Loading -> {
            LoadingItem(
                modifier = Modifier.padding(horizontal = BRTheme.dimens.xSmall),
            )
        }
        is WeerzineOverviewAdapterItem.Error -> {
            ErrorItem(
                modifier = Modifier.padding(horizontal = BRTheme.dimens.xSmall),
                onClick = onRefreshError,
            )
        }
        is WeerzineOverviewAdapterItem.WeerEnergy -> {
            WeerzineEnergyItem(item, eventHandlers.moreVideosClick)
        }
    }
}

/**
 * The type prefix keeps keys of different item types apart even when their hash codes are equal.
 * Keys must be unique within one list, so a list cannot hold two items of the same type with equal
 * hash codes. Because the key follows hashCode, an item whose hashCode changes between states
 * counts as a new entry and loses its remembered state.
 */
private fun WeerzineOverviewAdapterItem.itemKey(): Any = when (this) {
    is WeerzineOverviewAdapterItem.Header -> "header_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.WeerNews -> "news_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.WeerVideos -> "videos_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.WeerPartners -> "partners_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.WeerPhotos -> "photos_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.WeerTips -> "tips_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.WeerEnergy -> "energy_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.WeerAds -> "ad_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.Loading -> "loading_${this.hashCode()}"
    is WeerzineOverviewAdapterItem.Error -> "error_${this.hashCode()}"
}

@Composable
private fun rememberEventHandlers(
    onArticleClickedEvent: (WeerzineArticle) -> Unit,
    onMoreArticlesClickedEvent: (WeerzineArticleListType) -> Unit,
    onMoreVideosClickedEvent: (String?) -> Unit,
    onHamburgerMenuClickEvent: () -> Unit,
    onPhotosClickEvent: (Int?) -> Unit,
): WeerzineEventHandlers {
    // Reading through the delegate yields the latest lambdas, so the remember below builds a new
    // holder whenever any callback instance changes and reuses the old one otherwise.
    val currentOnArticleClickedEvent by rememberUpdatedState(onArticleClickedEvent)
    val currentOnMoreArticlesClickedEvent by rememberUpdatedState(onMoreArticlesClickedEvent)
    val currentOnMoreVideosClickedEvent by rememberUpdatedState(onMoreVideosClickedEvent)
    val currentOnHamburgerMenuClickEvent by rememberUpdatedState(onHamburgerMenuClickEvent)
    val currentOnPhotosClickEvent by rememberUpdatedState(onPhotosClickEvent)
    return remember(
        currentOnArticleClickedEvent,
        currentOnMoreArticlesClickedEvent,
        currentOnMoreVideosClickedEvent,
        currentOnHamburgerMenuClickEvent,
        currentOnPhotosClickEvent,
    ) {
        WeerzineEventHandlers(
            articleClick = currentOnArticleClickedEvent,
            moreArticlesClick = currentOnMoreArticlesClickedEvent,
            moreVideosClick = currentOnMoreVideosClickedEvent,
            hamburgerMenuClick = currentOnHamburgerMenuClickEvent,
            photosClick = currentOnPhotosClickEvent,
        )
    }
}

@Composable
private fun observeUiState(model: WeerzineOverviewViewModel): WeerzineOverviewUiState {
    // observeAsState without an initial value gives null until the LiveData has emitted.
    val uiState = model.uiObservable.observeAsState().value
    return uiState ?: WeerzineOverviewUiState.ShowUi(emptyList())
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun rememberPullState(model: WeerzineOverviewViewModel): PullRefreshHolder {
    val coroutineScope = rememberCoroutineScope()
    // Kept with plain remember, so the flag resets to false whenever this screen leaves the
    // composition.
    var isRefreshing by remember { mutableStateOf(false) }
    val pullState = rememberPullToRefreshState()
    // Keyed only on the scope, so the same lambda stays in use across recompositions. It writes
    // the isRefreshing state through its setter instead of capturing a value.
    val onRefresh = remember(coroutineScope) {
        {
            // Shows the refresh indicator for 500 ms after dispatching the refresh.
            coroutineScope.launch {
                isRefreshing = true
                // Nothing waits for the reload this event starts, so the indicator hides after the
                // fixed delay however long the reload takes. A second pull during the delay
                // launches another coroutine, and whichever finishes first clears the flag.
                model.dispatch(WeerzineOverviewUiEvent.OnSwipeToRefresh)
                delay(500)
                isRefreshing = false
            }
            // Gives the lambda the type () -> Unit expected by onRefresh instead of returning the
            // Job from launch.
            Unit
        }
    }
    // The holder must be rebuilt each time isRefreshing flips so that PullToRefreshBox and the
    // indicator receive the new value.
    return remember(pullState, isRefreshing, onRefresh) {
        PullRefreshHolder(
            state = pullState,
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
        )
    }
}

/**
 * A plain class, so equality is by identity; when a new instance appears is decided by the
 * remember keys in rememberEventHandlers.
 */
private class WeerzineEventHandlers(
    val articleClick: (WeerzineArticle) -> Unit,
    val moreArticlesClick: (WeerzineArticleListType) -> Unit,
    val moreVideosClick: (String?) -> Unit,
    val hamburgerMenuClick: () -> Unit,
    val photosClick: (Int?) -> Unit,
)

/**
 * isRefreshing is held as a copied Boolean, not as State, which is why rememberPullState creates a
 * new holder for every change of the flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
private class PullRefreshHolder(
    val state: PullToRefreshState,
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
)
