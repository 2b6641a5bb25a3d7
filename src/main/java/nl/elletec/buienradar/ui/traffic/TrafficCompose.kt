/*
 * Shows a traffic screen with two tabs, one for road jams and one for train disruptions, both fed
 * by the single trafficDetail LiveData of TrafficViewModel. TrafficCompose keeps the selected tab
 * index and calls refresh on every ON_START. Only the selected tab's composable is composed. Each
 * tab logs its own analytics page on ON_START and observes the shared state. From that state it
 * draws a loading screen, an error screen whose retry calls refresh(true), an empty message, or a
 * header above a lazy list. The header, item and badge composables below are the building blocks
 * those lists use.
 */
package nl.elletec.buienradar.ui.traffic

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.analytics.models.TrafficPage
import nl.elletec.buienradar.domain.analytics.models.TrainPage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.traffic.model.JamDisplay
import nl.elletec.buienradar.ui.traffic.model.JamHeaderDisplay
import nl.elletec.buienradar.ui.traffic.model.TrafficDetailDisplay
import nl.elletec.buienradar.ui.traffic.model.TrainDisruptionDisplay
import nl.elletec.buienradar.utils.compose.HorizontalSpacer
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Composable
fun TrafficCompose(
    viewModel: TrafficViewModel,
    advertisementViewModel: AdvertisementViewModel,
    analyticsViewModel: AnalyticsViewModel,
    onBackPressClick: () -> Unit,
) {
    // Starts at 0, so the jam tab is shown first. Held with remember, so it survives recomposition
    // but not a configuration change.
    var selectedTab by remember { mutableIntStateOf(0) }
    // The order here must match the when on selectedTab further down: index 0 is the jam tab and
    // index 1 is the train tab.
    val tabTitles = listOf(
        stringResource(R.string.traffic_tab_jam),
        stringResource(R.string.traffic_tab_train),
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            GeneralAppBar(title = stringResource(id = R.string.traffic_title), onBackClick = { onBackPressClick() })
        },
        containerColor = BRTheme.colors.backgroundDefault,
        content = { contentPadding ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
            ) {
                // The divider slot is given an empty lambda, which removes the default line under
                // the tabs. The indicator slot draws only the secondary indicator.
                TabRow(
                    selectedTabIndex = selectedTab,
                    containerColor = BRTheme.colors.backgroundDefault,
                    indicator = { tabPositions ->
                        if (selectedTab < tabTitles.size) {
                            // Reached only while selectedTab is below the title count, so
                            // tabPositions[selectedTab] stays in range. With two titles, index 1
                            // puts the indicator under the train tab.
                            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab]))
                        }
                    },
                    divider = {},
                    tabs = {
                        tabTitles.forEachIndexed { index, title ->
                            Tab(
                                selected = selectedTab == index,
                                onClick = { selectedTab = index },
                                text = { TextRegularBody(text = title) }
                            )
                        }
                    }
                )

                // Any index other than 0 or 1 would leave the area below the tab row empty. The
                // tab clicks only ever set 0 or 1.
                when (selectedTab) {
                    0 -> JamTabCompose(viewModel, advertisementViewModel, analyticsViewModel)
                    1 -> TrainTabCompose(viewModel, advertisementViewModel, analyticsViewModel)
                }
            }
        }
    )

    // Runs each time the screen's lifecycle reaches ON_START, such as on returning from the
    // background. This reloads the data both tabs share. Retry buttons call refresh(true) instead.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.refresh()
    }
}

@Composable
private fun JamTabCompose(
    viewModel: TrafficViewModel,
    advertisementViewModel: AdvertisementViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // Logs the TrafficPage analytics event on ON_START while this tab is composed.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        analyticsViewModel.trackEvent(TrafficPage())
    }

    val advertisements by advertisementViewModel.trafficAdvertisement.observeAsState()
    // Loading is the initial value, so the loading screen shows until the LiveData emits its first
    // value.
    val state by viewModel.trafficDetail.observeAsState(TrafficDetailDisplay.Loading)

    when (state) {
        TrafficDetailDisplay.Error -> {
            // The retry passes true to refresh, unlike the plain refresh() call on ON_START.
            ErrorScreen { viewModel.refresh(true) }
        }
        TrafficDetailDisplay.Loading -> {
            LoadingScreen()
        }
        is TrafficDetailDisplay.Success -> {
            // The explicit cast is needed because state is a delegated property, and Kotlin cannot
            // smart-cast it after the is check.
            val detailState = state as TrafficDetailDisplay.Success
            // A successful load with zero jams does not draw an empty list. It falls through to
            // the no-jams message below.
            if (detailState.jams.isNotEmpty()) {

                VerticalSpacer(height = BRTheme.dimens.small)

                JamHeaderCompose(
                    display = detailState.jamHeader,
                    centered = true
                )

                VerticalSpacer(height = BRTheme.dimens.small)

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = BRTheme.dimens.small)
                ) {
                    // A spacer follows every item except the last. For example, three jams get two
                    // spacers, so there is no trailing gap at the end of the list.
                    itemsIndexed(detailState.jams) { index, jam ->
                        JamItemCompose(display = jam)
                        if (index != detailState.jams.lastIndex) {
                            VerticalSpacer(height = BRTheme.dimens.normal)
                        }
                    }
                }
            } else {
                // Reuses ErrorScreen to show the no-jams message. Its second argument is false
                // here, while the error branch uses the lambda form.
                ErrorScreen(R.string.traffic_jam_none, false)
            }
        }
    }
}

@Composable
private fun TrainTabCompose(
    viewModel: TrafficViewModel,
    advertisementViewModel: AdvertisementViewModel,
    analyticsViewModel: AnalyticsViewModel,
) {
    // Mirrors the jam tab but logs TrainPage. It also reads trains and trainHeader from the same
    // Success state.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        analyticsViewModel.trackEvent(TrainPage())
    }

    val advertisements by advertisementViewModel.trafficAdvertisement.observeAsState()
    val state by viewModel.trafficDetail.observeAsState(TrafficDetailDisplay.Loading)

    when (state) {
        TrafficDetailDisplay.Error -> {
            ErrorScreen { viewModel.refresh(true) }
        }
        TrafficDetailDisplay.Loading -> {
            LoadingScreen()
        }
        is TrafficDetailDisplay.Success -> {
            // Same cast as in the jam tab, required for the same smart-cast reason.
            val detailState = state as TrafficDetailDisplay.Success
            // An empty trains list shows the no-trains message, even when the jam tab of the same
            // state has data.
            if (detailState.trains.isNotEmpty()) {

                VerticalSpacer(height = BRTheme.dimens.small)

                // Here the header is a plain String, unlike the structured JamHeaderDisplay used
                // by the jam tab.
                TrainHeaderCompose(
                    display = detailState.trainHeader,
                    centered = true
                )

                VerticalSpacer(height = BRTheme.dimens.small)


                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = BRTheme.dimens.small)
                ) {
                    // Same spacing rule as the jam list: a gap goes between items, never after the
                    // last one.
                    itemsIndexed(detailState.trains) { index, train ->
                        TrainItemCompose(display = train)
                        if (index != detailState.trains.lastIndex) {
                            VerticalSpacer(height = BRTheme.dimens.normal)
                        }
                    }
                }
            } else {
                ErrorScreen(R.string.traffic_train_none, false)
            }
        }
    }
}

/**
 * Draws the train icon, a normal2 gap and the header text in one row. When centered is true the
 * row content is centred; otherwise it starts at the leading edge. The icon has no content
 * description.
 */
@Composable
fun TrainHeaderCompose(display: String, centered: Boolean = false) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (centered) Arrangement.Center else Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(painterResource(id = R.drawable.ic_train), null)
        HorizontalSpacer(width = BRTheme.dimens.normal2)
        TextRegularBody(text = display)
    }
}

/**
 * Places the car icon beside a column of two text-and-icon rows: count first, length second. Both
 * icons come from resource ids carried in the display, so the caller picks them.
 */
@Composable
fun JamHeaderCompose(display: JamHeaderDisplay, centered: Boolean = false) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (centered) Arrangement.Center else Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(painterResource(id = R.drawable.ic_car), null)
        HorizontalSpacer(width = BRTheme.dimens.normal)

        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextRegularBody(text = display.count)
                HorizontalSpacer(width = BRTheme.dimens.small)
                // countImageResId must be a valid drawable id, since painterResource loads it
                // directly.
                Image(painterResource(id = display.countImageResId), null)
            }

            VerticalSpacer(height = BRTheme.dimens.xSmall)

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextRegularBody(text = display.length)
                HorizontalSpacer(width = BRTheme.dimens.small)
                Image(painterResource(id = display.lengthImageResId), null)
            }
        }
    }
}

/**
 * A null display draws the no-jams text in place of a row, so callers may pass a missing item.
 */
@Composable
fun JamItemCompose(display: JamDisplay?) {
    if (display != null) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The badge is drawn only when road is non-null. Without it, the text column starts at
            // the row's leading edge, plus its own start padding.
            display.road?.run {
                // Colours are resolved from the resource ids on the road, so each road supplies
                // its own badge colours.
                RoadSignBadge(this.name, colorResource(this.backgroundColorResId), colorResource(this.textColorResId))
            }
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = BRTheme.dimens.normal)) {
                TextRegularBody(text = display.direction, type = TextType.BOLD)
                VerticalSpacer(height = BRTheme.dimens.xxSmall)
                TextRegularBody(text = display.detail)
                VerticalSpacer(height = BRTheme.dimens.xxSmall)
                TextRegularBody(text = display.reason, type = TextType.NORMAL_ITALIC)

                // The statistics line and its spacer are added only when statistics is non-empty,
                // so an empty value leaves no extra gap.
                if (display.statistics.isNotEmpty()) {
                    VerticalSpacer(height = BRTheme.dimens.xxSmall)
                    TextRegularBody(text = display.statistics)
                }
            }
        }
    } else {
        TextRegularBody(text = stringResource(id = R.string.traffic_jam_none))
    }
}

/**
 * Like JamItemCompose, but every row gets the same badge: a fixed train-sign string in fixed
 * yellow and blue resource colours.
 */
@Composable
fun TrainItemCompose(display: TrainDisruptionDisplay?) {
    if (display != null) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            RoadSignBadge(
                stringResource(R.string.traffic_train_sign),
                colorResource(R.color.road_location_yellow),
                colorResource(R.color.buienradar_blue))
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = BRTheme.dimens.normal)) {
                TextRegularBody(text = display.from, type = TextType.BOLD)
                VerticalSpacer(height = BRTheme.dimens.xxSmall)
                TextRegularBody(text = display.description)
            }
        }
    } else {
        // A null display falls back to the no-trains text.
        TextRegularBody(text = stringResource(id = R.string.traffic_train_none))
    }
}

/**
 * Draws a fixed-size badge of xLarge by normal theme dimensions, filled with backgroundColor. The
 * text is centred inside it in textColor. The badge size does not depend on the length of the
 * text.
 */
@Composable
private fun RoadSignBadge(text: String, backgroundColor: Color, textColor: Color) {
    Box(modifier = Modifier
        .background(backgroundColor)
        .size(width = BRTheme.dimens.xLarge, height = BRTheme.dimens.normal)) {
        TextInterface(
            Modifier.align(Alignment.Center),
            text,
            textColor)
    }
}
