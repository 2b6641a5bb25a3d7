/*
 * Renders the cards of the weerzine overview screen in Jetpack Compose: a header with current
 * weather, three article sections, an energy video, a video section and a sideways-scrolling photo
 * strip. WeerzineArticleItem picks one of three private section builders by the item's subtype.
 * Each builder draws a shared clickable section header and lays out up to three articles as big or
 * small rows. Clicks leave through callbacks supplied by the caller, and every section header
 * click also sends a WeerzineMoreClicked event with that section's menu analytics value through
 * the AnalyticsViewModel. The photo card keeps its own scroll state and turns the visible layout
 * into the index of a highlighted page dot.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.map

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.WeerzineMoreClicked
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.compose.ui.TextCtaBody
import nl.elletec.buienradar.shared.compose.ui.TextH0
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.video.view.VideoCompose
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem
import nl.elletec.buienradar.utils.compose.HorizontalSpacer

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Draws one page-indicator dot. The padding comes before clip and background, so the xxSmall gap
 * on each side stays outside the colored circle of xSmall size.
 */
@Composable
private fun showSliderDot(color: Color) {
    Box(
        modifier =
            Modifier
                .padding(horizontal = BRTheme.dimens.xxSmall)
                .clip(CircleShape)
                .background(color)
                .size(BRTheme.dimens.xSmall),
    )
}

/**
 * Draws a section title bar: the title, the subtitle, a vertical divider and the localized "more"
 * label, with a full-width divider below. Every call in this file passes its own title and
 * subtitle, so the defaults are not used here.
 */
@Composable
private fun showSectionHeader(
    title: String = "Weather",
    subtitle: String = "news",
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole 60dp row is one tap target with no ripple, so tapping the title, the subtitle
        // or the "more" label runs the same onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .noRippleClickable {
                    onClick()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextH2(
                modifier = Modifier
                    .padding(vertical = BRTheme.dimens.small)
                    .padding(start = BRTheme.dimens.small),
                text = title,
            )
            // Weight 1f gives the subtitle all the space that is left over, which pushes the
            // divider and the "more" label to the end edge of the row.
            TextH2(
                modifier = Modifier.weight(1f),
                text = subtitle,
                type = TextType.NORMAL,
            )
            VerticalDivider(
                color = BRTheme.colors.dividerPrimary,
            )
            TextH3(
                modifier = Modifier.padding(BRTheme.dimens.small),
                text = stringResource(R.string.weerzine_more),
                color = BRTheme.colors.textCtaDefault,
                type = TextType.NORMAL,
            )
        }
        HorizontalDivider(
            color = BRTheme.colors.dividerPrimary,
        )
    }
}

/**
 * Builds the news card from the item's article list: the first two articles become big rows with a
 * publisher logo, the third a small row, and later articles are not drawn. A null list leaves only
 * the header, and a missing title, image or logo is passed on as an empty string.
 */
@Composable
private fun showNewsItem(
    model: AnalyticsViewModel,
    news: WeerzineOverviewAdapterItem.WeerNews,
    onArticleClicked: (WeerzineArticle) -> Unit,
    onMoreArticlesClicked: (WeerzineArticleListType) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header click first opens the full news list through the callback, then logs
        // WeerzineMoreClicked with the menu item's analytics value.
        showSectionHeader(
            stringResource(R.string.weerzine_fixed_title),
            stringResource(R.string.weerzine_news_title),
            onClick = {
                onMoreArticlesClicked(WeerzineArticleListType.NEWS)
                model.trackEvent(
                    WeerzineMoreClicked(
                        news.menuItem.analytics,
                    ),
                )
            },
        )
        // The when matches only indices 0, 1 and 2, which caps the card at three rows. With five
        // articles, indices 3 and 4 match no branch and produce nothing.
        news.articles?.forEachIndexed { index, article ->
            when (index) {
                // Big rows only forward the tapped article and send no analytics event.
                0, 1 ->
                    WeerzineBigArticle(
                        title = article.title ?: "",
                        imageUrl = article.imageUri ?: "",
                        brandLogoUrl = article.publisher?.logoUri ?: "",
                        onClick = {
                            onArticleClicked(article)
                        },
                    )

                // No showDivider argument is passed, so this single small row keeps the default of
                // WeerzineSmallArticle.
                2 -> WeerzineSmallArticle(
                    title = article.title ?: "",
                    imageUrl = article.imageUri ?: "",
                    onClick = {
                        onArticleClicked(article)
                        model.trackEvent(WeerzineMoreClicked(news.menuItem.analytics))
                    },
                )
            }
        }
    }
}

/**
 * Builds the partners card: one big row followed by up to two small rows, with xSmall padding
 * under the column. Only the header click logs an analytics event here.
 */
@Composable
private fun showPartnersItem(
    model: AnalyticsViewModel,
    partners: WeerzineOverviewAdapterItem.WeerPartners,
    onArticleClicked: (WeerzineArticle) -> Unit,
    onMoreArticlesClicked: (WeerzineArticleListType) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = BRTheme.dimens.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        showSectionHeader(
            stringResource(R.string.weerzine_fixed_title),
            stringResource(R.string.weerzine_partners_title),
            onClick = {
                onMoreArticlesClicked(WeerzineArticleListType.PARTNERS)
                model.trackEvent(
                    WeerzineMoreClicked(
                        partners.menuItem.analytics,
                    ),
                )
            },
        )
        // Unlike the news card, only index 0 gets the big layout and indices 1 and 2 share the
        // small one.
        partners.articles?.forEachIndexed { index, article ->
            when (index) {
                0 -> WeerzineBigArticle(
                    title = article.title ?: "",
                    imageUrl = article.imageUri ?: "",
                    brandLogoUrl = article.publisher?.logoUri ?: "",
                    onClick = {
                        onArticleClicked(article)
                    },
                )
                // showDivider is true only for index 2. With three articles only the last row gets
                // it, and with two articles no row does.
                1, 2 -> WeerzineSmallArticle(
                    title = article.title ?: "",
                    imageUrl = article.imageUri ?: "",
                    showDivider = index == 2,
                    onClick = {
                        onArticleClicked(article)
                    },
                )
            }
        }
    }
}

/**
 * Builds the tips card with the same big-then-small layout as the partners card. The difference is
 * that small rows also log WeerzineMoreClicked after forwarding the article, while the big row
 * does not.
 */
@Composable
private fun showTipsItem(
    model: AnalyticsViewModel,
    tips: WeerzineOverviewAdapterItem.WeerTips,
    onArticleClicked: (WeerzineArticle) -> Unit,
    onMoreArticlesClicked: (WeerzineArticleListType) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        showSectionHeader(
            stringResource(R.string.weerzine_fixed_title),
            stringResource(R.string.weerzine_tips_title),
            onClick = {
                onMoreArticlesClicked(WeerzineArticleListType.TIPS)
                model.trackEvent(
                    WeerzineMoreClicked(
                        tips.menuItem.analytics,
                    ),
                )
            },
        )
        tips.articles?.forEachIndexed { index, article ->
            when (index) {
                0 -> WeerzineBigArticle(
                    title = article.title ?: "",
                    imageUrl = article.imageUri ?: "",
                    brandLogoUrl = article.publisher?.logoUri ?: "",
                    onClick = {
                        onArticleClicked(article)
                    },
                )
                1, 2 -> WeerzineSmallArticle(
                    title = article.title ?: "",
                    imageUrl = article.imageUri ?: "",
                    showDivider = index == 2,
                    onClick = {
                        onArticleClicked(article)
                        model.trackEvent(WeerzineMoreClicked(tips.menuItem.analytics))
                    },
                )
            }
        }
    }
}

/**
 * Public entry point for the three article sections. It wraps the chosen section in a rounded,
 * shadowed Surface inset by xSmall on both sides and dispatches on the item's subtype.
 */
@Composable
fun WeerzineArticleItem(
    analyticsViewModel: AnalyticsViewModel,
    item: WeerzineOverviewAdapterItem,
    onArticleClicked: (WeerzineArticle) -> Unit,
    onMoreArticlesClicked: (WeerzineArticleListType) -> Unit,
) {
    Surface(
        modifier = Modifier.padding(horizontal = BRTheme.dimens.xSmall),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
    ) {
        // Any other subtype reaches doNothing inside the Surface, so the Surface is still emitted
        // but holds no content.
        when (item) {
            is WeerzineOverviewAdapterItem.WeerNews ->
                showNewsItem(
                    analyticsViewModel,
                    item,
                    onArticleClicked,
                    onMoreArticlesClicked,
                )

            is WeerzineOverviewAdapterItem.WeerPartners ->
                showPartnersItem(
                    analyticsViewModel,
                    item,
                    onArticleClicked,
                    onMoreArticlesClicked,
                )

            is WeerzineOverviewAdapterItem.WeerTips ->
                showTipsItem(
                    analyticsViewModel,
                    item,
                    onArticleClicked,
                    onMoreArticlesClicked,
                )

            else -> doNothing
        }
    }
}

/**
 * Builds the energy card: a title bar sized from a dimension resource with no click and no "more"
 * label, a divider, then the video when one is present. It uses the large corner shape, while the
 * other cards use the medium one.
 */
@Composable
fun WeerzineEnergyItem(
    item: WeerzineOverviewAdapterItem.WeerEnergy,
    onVideoClick: (String) -> Unit,
) {
    Surface(
        modifier = Modifier.padding(horizontal = BRTheme.dimens.xSmall),
        shape = BRTheme.shapes.roundedCornerLarge,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.weerzine_overview_item_bar_height)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextH2(
                    modifier =
                        Modifier
                            .padding(start = BRTheme.dimens.small),
                    text = stringResource(R.string.weerzine_energie_title),
                )
            }
            HorizontalDivider(
                color = BRTheme.colors.dividerPrimary,
            )
            // A null videoDisplay leaves only the title bar and the divider.
            if (item.videoDisplay != null) {
                // The trailing lambda fills the content slot of VideoCompose, while taps on the
                // video go straight to onVideoClick.
                VideoCompose(
                    modifier = Modifier.padding(BRTheme.dimens.small),
                    item = item.videoDisplay,
                    onVideoClick = onVideoClick,
                ) {
                    // Both texts in the video slot are taken from the title, and a null title
                    // becomes "".
                    TextH2(
                        text = item.videoDisplay.title ?: "",
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = BRTheme.dimens.xSmall)
                                .padding(bottom = BRTheme.dimens.xxSmall),
                        type = TextType.NORMAL,
                    )
                    TextH2(
                        text = item.videoDisplay.title ?: "",
                        type = TextType.NORMAL_UNDERLINED,
                        color = BRTheme.colors.grey,
                    )
                }
            }
        }
    }
}

/**
 * Builds the video section card. The header passes null to onMoreVideosClicked, and a tap on the
 * video passes VideoCompose's String through the same callback, so the caller can tell them apart
 * by null.
 */
@Composable
fun WeerzineVideosItem(
    analyticsViewModel: AnalyticsViewModel,
    item: WeerzineOverviewAdapterItem.WeerVideos,
    onMoreVideosClicked: (String?) -> Unit,
) {
    Surface(
        modifier =
            Modifier.padding(horizontal = BRTheme.dimens.xSmall),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            showSectionHeader(
                stringResource(R.string.weerzine_fixed_title),
                stringResource(R.string.weerzine_video_title),
                onClick = {
                    onMoreVideosClicked(null)
                    analyticsViewModel.trackEvent(WeerzineMoreClicked(item.menuItem.analytics))
                },
            )
            // The video is shown only when it has a title, so a videoDisplay without a title hides
            // the whole player and leaves just the header.
            if (item.videoDisplay?.title != null) {
                VideoCompose(
                    modifier = Modifier.padding(BRTheme.dimens.small),
                    item = item.videoDisplay,
                    onVideoClick = onMoreVideosClicked,
                ) {
                    // The title is the only text placed in the video's content slot here.
                    TextH2(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = BRTheme.dimens.xSmall)
                                .padding(bottom = BRTheme.dimens.xxSmall),
                        text = item.videoDisplay?.title ?: "",
                        type = TextType.NORMAL,
                    )
                }
            }
        }
    }
}

/**
 * Builds the photo card: a header, a sideways-scrolling strip of thumbnails, and a row of dots
 * whose highlighted dot follows the scroll position.
 */
@Composable
fun WeerzinePhotosItem(
    analyticsViewModel: AnalyticsViewModel,
    item: WeerzineOverviewAdapterItem.WeerPhotos,
    onPhotosClick: (Int?) -> Unit,
) {
    Surface(
        modifier =
            Modifier.padding(horizontal = BRTheme.dimens.xSmall),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header passes null to onPhotosClick, while thumbnail taps pass their index, so
            // null means the gallery is opened without a chosen photo.
            showSectionHeader(
                stringResource(R.string.weerzine_fixed_title),
                stringResource(R.string.weerzine_photos_title),
                onClick = {
                    onPhotosClick(null)
                    analyticsViewModel.trackEvent(WeerzineMoreClicked(item.menuItem.analytics))
                },
            )
            // Copying the list into a local val lets the null check smart-cast it for itemsIndexed
            // below.
            val photos = item.photos
            if (photos != null) {
                // Both remembered values live only while this non-null branch is composed. If
                // photos turns null and back, the strip starts at the beginning again and the
                // active dot returns to 0.
                val lazyListState = rememberLazyListState()
                // activeItemIndex holds the dot to highlight and starts at 0. The dot count below
                // rounds up: 5 photos give 5 rem 2 = 1, so 5 div 2 + 1 = 3 dots, 4 photos give 2
                // dots, and an empty list gives 0 dots.
                val activeItemIndex = remember { mutableIntStateOf(0) }
                // One slider dot per pair of photos
                val calculatedSize =
                    if (item.photos?.size?.rem(2) != 0) {
                        (item.photos?.size?.div(2) ?: 0) + 1
                    } else {
                        (item.photos?.size?.div(2) ?: 0)
                    }
                // The key is the remembered list state, so the collector starts once when the
                // strip enters composition and is cancelled when it leaves.
                LaunchedEffect(lazyListState) {
                    var cumulativeIndex = 0
                    // cumulativeIndex and widthCounted are declared outside map and reset at the
                    // start of each layout emission: cumulativeIndex to the first visible item's
                    // index, widthCounted to zero.
                    var widthCounted = 0
                    // snapshotFlow emits a new layoutInfo each time the state it reads changes,
                    // which happens on scrolling and on relayout.
                    snapshotFlow { lazyListState.layoutInfo }
                        .map { visibleItemsInfo ->
                            cumulativeIndex = visibleItemsInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
                            widthCounted = 0
                            // Only item sizes in pixels are summed, so the spacedBy gap and the
                            // scrolled-off part of the first item do not count toward the width.
                            visibleItemsInfo.visibleItemsInfo.forEach {
                                widthCounted += it.size
                                // The index advances for each visible item whose running width
                                // stays below viewportEndOffset. Example: first visible index 2
                                // with items of 300px and a viewport end of 800: 300 gives 3, 600
                                // gives 4, and 900 leaves it at 4.
                                if (widthCounted < visibleItemsInfo.viewportEndOffset) {
                                    cumulativeIndex++
                                }
                            }
                            // Integer division turns item positions into a dot, so 4 and 5 both
                            // map to dot 2, the third dot.
                            cumulativeIndex / 2
                        }
                        .collect { index ->
                            activeItemIndex.intValue = index
                        }
                }
                // The strip uses lazyListState, so the effect above observes this row's layout.
                LazyRow(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(BRTheme.dimens.small),
                    state = lazyListState,
                    horizontalArrangement = Arrangement.spacedBy(BRTheme.dimens.small),
                ) {
                    // Each thumbnail is 250 by 175dp. clip comes before clickable, so the touch
                    // indication follows the rounded corners.
                    itemsIndexed(photos) { index, photo ->
                        BRUrlAsyncImage(
                            modifier =
                                Modifier
                                    .width(250.dp)
                                    .height(175.dp)
                                    .clip(BRTheme.shapes.roundedCornerLarge)
                                    .clickable {
                                        // index is the position in photos, the same list the dot
                                        // count is derived from.
                                        onPhotosClick(index)
                                    },
                            url = photo.thumbnailUrl,
                            contentDescription = photo.altText,
                        )
                    }
                }
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = BRTheme.dimens.small),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One dot is drawn per pair of photos, and only the dot whose index equals
                    // activeItemIndex gets the selected color.
                    repeat(calculatedSize) { index ->
                        if (activeItemIndex.intValue == index) {
                            showSliderDot(BRTheme.colors.sliderDotSelectedBackground)
                        } else {
                            showSliderDot(BRTheme.colors.greyBorder)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the 200dp top banner. Its content depends on the header's weather display state.
 */
@Composable
fun WeerzineTopItem(header: WeerzineOverviewAdapterItem.Header) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(200.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Success shows the image, a gradient, the location, the date and the weather. Error shows
        // only the location and the date in the default text color. Any other state leaves the box
        // empty while it keeps its height.
        when (val headerDisplay = header.headerDisplay) {
            is WeatherBarDisplay.Success -> {
                // matchParentSize makes the image fill the box without taking part in sizing it.
                // The image is decorative, so it has no content description.
                BRUrlAsyncImage(
                    modifier = Modifier.matchParentSize(),
                    url = header.headerImage,
                    contentDescription = null,
                )
                // An 80dp strip that fades from transparent to black is drawn over the bottom of
                // the image, behind the white texts that follow, so they stay readable on light
                // photos.
                Box(
                    modifier =
                        Modifier
                            .height(80.dp)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .background(
                                brush =
                                    Brush.verticalGradient(
                                        listOf<Color>(Color.Transparent, Color.Black),
                                    ),
                            ),
                )
                Column(
                    modifier =
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = BRTheme.dimens.small)
                            .padding(bottom = BRTheme.dimens.small),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null locationName skips only the name, and the date below is still shown.
                    header.locationName?.let {
                        TextH0(
                            text = it,
                            color = Color.White,
                        )
                    }
                    // now() reads the clock in the system default zone when this composes. The
                    // date is not refreshed on a timer, only when recomposition happens.
                    val zonedDateTime = ZonedDateTime.now()
                    // "dd MMMM" yields a two-digit day and the full month name in the default
                    // locale, for example "05 March" for 5 March in an English locale.
                    val formatter = DateTimeFormatter.ofPattern("dd MMMM")
                    TextH3(
                        modifier = Modifier.padding(top = BRTheme.dimens.xSmall),
                        text = zonedDateTime.format(formatter),
                        color = Color.White,
                        type = TextType.NORMAL,
                    )
                }

                Column(
                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = BRTheme.dimens.small)
                            .padding(bottom = BRTheme.dimens.small),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // The weather icon comes from the drawable id in the Success state, is fixed
                    // at 65 by 50dp and has no content description.
                    Image(
                        painter = painterResource(headerDisplay.iconDrawableId),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .width(65.dp)
                                .height(50.dp),
                    )
                    // The temperature is shown as the string it arrives as, right-aligned under
                    // the icon.
                    TextH3(
                        modifier = Modifier.padding(top = BRTheme.dimens.xSmall),
                        text = headerDisplay.temperature,
                        color = Color.White,
                        type = TextType.NORMAL,
                    )
                }
            }

            is WeatherBarDisplay.Error -> {
                // The Error branch draws no image, gradient or weather icon, so its texts keep the
                // default color instead of white.
                Column(
                    modifier =
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = BRTheme.dimens.small)
                            .padding(bottom = BRTheme.dimens.small),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    header.locationName?.let { TextH0(text = it) }
                    // The date here is built the same way as in the Success branch: the current
                    // time in the default zone, formatted as day and full month name.
                    val zonedDateTime = ZonedDateTime.now()
                    val formatter = DateTimeFormatter.ofPattern("dd MMMM")
                    TextH3(
                        modifier = Modifier.padding(top = BRTheme.dimens.xSmall),
                        text = zonedDateTime.format(formatter),
                        type = TextType.NORMAL,
                    )
                }
            }

            else -> doNothing
        }
    }
}
