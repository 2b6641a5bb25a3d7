/*
 * Renders a weather report detail screen from the view model's LiveData state: an app bar with a
 * title, then a loading view, an error view with retry, or a scrolling report. For a successful
 * report, a LazyListScope extension adds one lazy item per block in a fixed order. That order is
 * an optional header image, the title, the subtitle, the HTML paragraphs with a video and adverts
 * slotted between them, an optional translation note and the creator block. The retry path calls
 * the view model with the same forceRefresh and locationName the screen received, and any new
 * state reaches the screen again through the observed LiveData.
 */
package nl.elletec.buienradar.ui.weatherreport.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextCaption
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.toAnnotatedString
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import nl.elletec.buienradar.ui.video.view.VideoCompose
import nl.elletec.buienradar.ui.weatherreport.WeatherReportDetailViewModel
import nl.elletec.buienradar.ui.weatherreport.model.WeatherReportDetailDisplay
import nl.elletec.buienradar.ui.weatherreport.model.WeatherReportDetailDisplay.Error
import nl.elletec.buienradar.ui.weatherreport.model.WeatherReportDetailDisplay.Loading
import nl.elletec.buienradar.ui.weatherreport.model.WeatherReportDetailDisplay.Success
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Composable
fun WeatherReportDetailsCompose(
    viewModel: WeatherReportDetailViewModel,
    forceRefresh: Boolean,
    locationName: String?,
    onVideoClick: (String) -> Unit,
    onBackClick: () -> Unit = { doNothing }
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BRTheme.colors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starting from Loading means the spinner shows until the LiveData holds a value; the
        // state is read again on every recomposition.
        val weatherReportDetail = viewModel.weatherReportDetail.observeAsState(Loading).value
        val isSuccess = weatherReportDetail is WeatherReportDetailDisplay.Success
        // The elvis covers both branches, so the string resource is the title whenever the state
        // is not Success and also when a Success carries a null toolbarTitle.
        val weatherToolbarTitle: String = (if (isSuccess) {
            weatherReportDetail.toolbarTitle
        } else {
            null
        }) ?: stringResource(id = R.string.current_weather_header)
        GeneralAppBar(title = weatherToolbarTitle, onBackClick = { onBackClick() })
        when (weatherReportDetail) {
            is Loading -> LoadingScreen()

            is Error -> ErrorScreen {
                // Retrying only asks the view model to fetch again; the screen leaves the error
                // view once a new state is emitted.
                viewModel.fetchWeatherReport(forceRefresh, locationName)
            }

            is Success -> {
                WeatherReportDetailContent(weatherReportDetail, onVideoClick)
            }
        }
    }
}

@Composable
private fun WeatherReportDetailContent(success: Success, onVideoClick: (String) -> Unit) {
    // Remembering the list state keeps the scroll position across recompositions caused by new
    // emissions of the same screen.
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = BRTheme.dimens.small),
        lazyListState
    ) {
        addContentItems(success, onVideoClick)
    }
}

private fun LazyListScope.addContentItems(
    success: Success,
    onVideoClick: (String) -> Unit
) {
    // The header needs both values; if either is null, the whole item, caption included, is left
    // out. The image has its semantics cleared and no content description, so accessibility
    // services read only the overlaid caption.
    if (success.imageName != null && success.image != null) {
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                BRUrlAsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics { },
                    url = success.image,
                    contentDescription = null,
                )
                // Aligned to the bottom start of the Box, the caption is drawn over the lower edge
                // of the image rather than below it.
                TextRegularBody(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(horizontal = BRTheme.dimens.small)
                        .padding(bottom = BRTheme.dimens.small),
                    text = stringResource(
                        id = R.string.weather_report_image_name,
                        success.imageName
                    ),
                    color = BRTheme.colors.buttonPrimaryText
                )
            }
        }
    }
    item {
        TextRegularBody(
            text = success.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.small)
                .padding(top = BRTheme.dimens.small),
            type = TextType.BOLD
        )
    }
    // The subtitle's label is a string resource used as a format string, with date, time and
    // creator passed as its arguments in that order.
    item {
        TextCaption(
            text = stringResource(
                id = success.subtitle.label,
                success.subtitle.date,
                success.subtitle.time,
                success.subtitle.creator
            ),
            modifier = Modifier
                .padding(
                    top = BRTheme.dimens.xSmall,
                    bottom = BRTheme.dimens.small
                )
                .padding(horizontal = BRTheme.dimens.small),
            color = BRTheme.colors.textSubtle
        )
    }
    // Each paragraph becomes its own item, followed where they apply by the video and then by one
    // advert. For example, with six paragraphs the video follows the fifth paragraph, before any
    // advert for that index. An advert appears only if its resolved index equals one of the
    // paragraph indices. Because find returns the first match, a second advert resolving to the
    // same index is never shown.
    for ((index, paragraph) in success.paragraphs.withIndex()) {
        item {
            // The paragraph is HTML; compact mode parses it, and the result is converted to an
            // AnnotatedString so the text composable can render its spans.
            val spanned = HtmlCompat.fromHtml(paragraph, HtmlCompat.FROM_HTML_MODE_COMPACT)
            TextRegularBody(
                text = spanned.toAnnotatedString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BRTheme.dimens.small)
            )
        }

        // With fewer than five paragraphs this index is never reached, so the video is not shown
        // even when videoDisplay is set.
        if (index == VIDEO_INDEX && success.videoDisplay != null) {
            item {
                VideoCompose(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = BRTheme.dimens.small),
                    item = success.videoDisplay,
                    onVideoClick = onVideoClick,
                    titleContent = {
                        TextInterface(
                            text = success.videoDisplay.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(BRTheme.colors.backgroundTintPrimary)
                                .padding(vertical = BRTheme.dimens.xxSmall),
                            align = TextAlign.Center
                        )
                    }
                )
                VerticalSpacer(BRTheme.dimens.small)
            }
        }

        // Show the advertisement that belongs after this paragraph, if any
        success.ads.find { it.actualPosition.getActualIndex(success.paragraphs.size) == index }
            ?.also { data ->
                item {
                    // The factory builds the advert view once for the item, while update runs
                    // again on recomposition, setting the data each time and reporting the view as
                    // being in the viewport.
                    AndroidView(
                        factory = { context -> AdvertisementView(context) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = BRTheme.dimens.small),
                        update = { view ->
                            view.setData(data)
                            view.onInViewportChange(true)
                        }
                    )
                    VerticalSpacer(BRTheme.dimens.small)
                }
            }
    }

    // The translation note sits after all paragraphs, videos and adverts and before the creator
    // block.
    if (success.isTranslatedText) {
        item { WeatherReportDetailEmpty() }
    }
    // The creator's image, name and summary form one lazy item, so they scroll in and out
    // together; the image is centred in a fixed 100 by 100 box.
    item {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.small),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            BRUrlAsyncImage(
                url = success.creatorImage,
                modifier = Modifier
                    .width(100.dp)
                    .height(100.dp),
                contentDescription = ""
            )
        }
        TextRegularBody(
            text = success.creatorName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.small),
            color = BRTheme.colors.textSubtle
        )
        TextRegularBody(
            text = success.creatorSummary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.small),
            color = BRTheme.colors.textSubtle
        )
    }
}

/**
 * The index is zero-based, so the video goes after the fifth paragraph.
 */
private const val VIDEO_INDEX: Int = 4

/**
 * The note that a translated report carries, between its text and the creator block.
 */
@Composable
private fun WeatherReportDetailEmpty() {
    TextCaption(
        modifier = Modifier
            .fillMaxWidth()
            .padding(BRTheme.dimens.small),
        text = stringResource(R.string.textual_forecast_translated_text),
        color = BRTheme.colors.textDefault,
    )
}
