/*
 * Shows a Weerzine article list: an app bar titled by list type, then a body picked from the view
 * model's observed UI state (error, loading or the loaded list). The loaded list renders articles
 * as big or small cards with advertisement views between them, and each card's divider depends on
 * whether an ad comes directly after it. Both the error retry and pull-to-refresh call the view
 * model's initScreen with the same type and publisherId. The screen changes only when the view
 * model emits a new state. An article click hands the caller a Bundle holding the article id,
 * publisher name and list type.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.screen

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRPullToRefreshIndicator
import nl.elletec.buienradar.compose.ui.WeerzineAppBar
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import nl.elletec.buienradar.ui.weerzine.articlelist.provider.WeerzineArticleListItem
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.WeerzineArticleListViewModel
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListUiState
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineBigArticle
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineSmallArticle

@Composable
fun WeerzineArticleListCompose(
    viewModel: WeerzineArticleListViewModel,
    type: WeerzineArticleListType,
    publisherId: String?,
    onNavigationClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
    onArticleClick: (Bundle) -> Unit
) {
    // NEWS and TIPS share the fixed title and only PARTNERS has its own. The subtitle below does
    // the reverse: PARTNERS reuses the news subtitle. Both are exhaustive when expressions over
    // the enum, so a new list type will not compile until it gets a branch here.
    val title = when (type) {
        WeerzineArticleListType.NEWS -> stringResource(R.string.weerzine_fixed_title)
        WeerzineArticleListType.TIPS -> stringResource(R.string.weerzine_fixed_title)
        WeerzineArticleListType.PARTNERS -> stringResource(R.string.weerzine_partners_title)
    }

    val subTitle = when (type) {
        WeerzineArticleListType.NEWS -> stringResource(R.string.weerzine_news_title)
        WeerzineArticleListType.TIPS -> stringResource(R.string.weerzine_tips_title)
        WeerzineArticleListType.PARTNERS -> stringResource(R.string.weerzine_news_title)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        WeerzineAppBar(
            title = title,
            subtitle = subTitle,
            onBackClick = { onNavigationClick() },
            onMenuClick = { onInfoClick() }
        )
        // observeAsState yields Loading until the LiveData emits for the first time. Each later
        // emission recomposes this block and picks the branch again.
        when (val uiState =
            viewModel.uiObservable.observeAsState(WeerzineArticleListUiState.Loading).value) {
            is WeerzineArticleListUiState.Error -> {
                // Retry only asks the view model to load again. The error screen stays until the
                // view model emits a different state.
                ErrorScreen { loadScreen(viewModel, type, publisherId) }
            }

            is WeerzineArticleListUiState.Loading -> {
                LoadingScreen()
            }

            is WeerzineArticleListUiState.ShowUi -> {
                SuccessScreen(viewModel, type, publisherId, uiState.list, onArticleClick)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SuccessScreen(
    viewModel: WeerzineArticleListViewModel,
    type: WeerzineArticleListType,
    publisherId: String?,
    list: List<WeerzineArticleListItem>,
    onArticleClick: (Bundle) -> Unit
) {
    // This flag only drives the refresh indicator, and only launchRefresh changes it. It is
    // remembered within SuccessScreen, so it is lost whenever SuccessScreen leaves the
    // composition.
    val isRefreshing = remember { mutableStateOf(false) }
    // Coroutines launched in this scope are cancelled when SuccessScreen leaves the composition,
    // and that includes a refresh that has not finished.
    val coroutineScope = rememberCoroutineScope()
    val state = rememberPullToRefreshState()
    val listState = rememberLazyListState()

    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            launchRefresh(coroutineScope, viewModel, type, publisherId, isRefreshing)
        },
        modifier = Modifier.fillMaxSize(),
        state = state,
        indicator = {
            BRPullToRefreshIndicator(
                isRefreshing = isRefreshing.value,
                pullToRefreshState = state
            )
        },
        content = {

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // The index matters as well as the item, because it picks the big first card and
                // is used to look one entry ahead for an ad.
                itemsIndexed(list) { index, item ->
                    when (item) {
                        is WeerzineArticleListItem.Article -> {
                            // Missing title, image or logo values are passed to the cards as empty
                            // strings rather than null.
                            val title = item.article.title.orEmpty()
                            val imageUrl = item.article.imageUri.orEmpty()
                            val publisherUrl = item.article.publisher?.logoUri.orEmpty()
                            // A big card shows its divider only when no ad follows it. For
                            // example, in [Article, Ad, Article] the card at index 0 gets no
                            // divider.
                            val notFollowedByAd = !isFollowedByAd(list, index)

                            val onClick = {
                                onArticleClick(
                                    articleBundle(
                                        type,
                                        item.article.id,
                                        item.article.publisher?.name
                                    )
                                )
                            }
                            when (item.type) {
                                WeerzineArticleListType.NEWS,
                                WeerzineArticleListType.TIPS -> {
                                    // Only position 0 of the whole list gets a big card. If the
                                    // list starts with an Ad, every NEWS or TIPS article is shown
                                    // small.
                                    if (index == 0) {
                                        WeerzineBigArticle(
                                            title = title,
                                            imageUrl = imageUrl,
                                            brandLogoUrl = publisherUrl,
                                            showDivider = notFollowedByAd,
                                            onClick = onClick
                                        )
                                    } else {
                                        // Small cards use the opposite rule from big cards: the
                                        // divider shows when the card is the last entry or an ad
                                        // follows it. For example, in [Article, Article, Ad,
                                        // Article] the cards at index 1 and index 3 show dividers.
                                        // This check compares with == (equals), not by position.
                                        val isLastOrFollowedByAd =
                                            list.last() == item || isFollowedByAd(list, index)

                                        WeerzineSmallArticle(
                                            title = title,
                                            imageUrl = imageUrl,
                                            showDivider = isLastOrFollowedByAd,
                                            onClick = onClick
                                        )
                                    }
                                }

                                // Partner articles are always big cards, at any index.
                                WeerzineArticleListType.PARTNERS -> {
                                    WeerzineBigArticle(
                                        title = title,
                                        imageUrl = imageUrl,
                                        brandLogoUrl = publisherUrl,
                                        showDivider = notFollowedByAd,
                                        onClick = onClick
                                    )
                                }
                            }
                        }

                        is WeerzineArticleListItem.Ad -> {
                            // The factory creates the AdvertisementView once for each view
                            // instance. The update block runs on creation and again on later
                            // recompositions, and each time it resets the ad data and reports the
                            // ad as in the viewport.
                            AndroidView(
                                factory = { context -> AdvertisementView(context) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = if (type == WeerzineArticleListType.PARTNERS) {
                                            // Only the partners list puts extra space above an ad.
                                            BRTheme.dimens.small
                                        } else {
                                            0.dp
                                        }
                                    ),
                                update = { advertisementView ->
                                    advertisementView.setData(item.advertisementItemDisplay)
                                    advertisementView.onInViewportChange(true)
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Pull-to-refresh does not wait for new data. The flag is set, initScreen is called, and the
 * indicator is then kept up for another 500 ms. So the spinner shows for at least half a second
 * even when initScreen returns at once.
 */
private fun launchRefresh(
    coroutineScope: CoroutineScope,
    viewModel: WeerzineArticleListViewModel,
    type: WeerzineArticleListType,
    publisherId: String?,
    isRefreshing: MutableState<Boolean>
) {
    coroutineScope.launch {
        isRefreshing.value = true
        viewModel.initScreen(type, publisherId)
        delay(500)
        isRefreshing.value = false
    }
}

/**
 * The receiver must read these exact keys. publisherName may be stored as null. The enum type goes
 * in through bundleOf, which stores it as a Serializable value.
 */
private fun articleBundle(
    weerzineArticleListType: WeerzineArticleListType,
    articleId: String,
    publisherName: String?
): Bundle {
    return bundleOf(
        "id" to articleId,
        "publisherName" to publisherName,
        "type" to weerzineArticleListType
    )
}

/**
 * This bounds check makes the last entry count as not followed by an ad. For example, with size 3
 * and index 2, nextIndex 3 is not below 3, so the result is false.
 */
private fun isFollowedByAd(list: List<WeerzineArticleListItem>, index: Int): Boolean {
    val nextIndex = index + 1
    return nextIndex < list.size && list[nextIndex] is WeerzineArticleListItem.Ad
}

/**
 * Used by the error retry: it makes the same call as a refresh, but without the refresh indicator
 * or the delay.
 */
private fun loadScreen(
    viewModel: WeerzineArticleListViewModel,
    type: WeerzineArticleListType,
    publisherId: String?
) {
    viewModel.initScreen(type, publisherId)
}
