/*
 * Builds a bottom-sheet radar picker in Compose: a two-tab header for the local region and Europe,
 * above a scrolling list with an optional horizontal strip of popular radars and then every radar
 * as a striped row. RadarPickerDialogCompose reads the current radar once to choose the starting
 * tab and observes the picker view model's LiveData for the items to draw. A tab click calls setup
 * on that view model with the selected radar and the tab's locality, so the observed items are
 * expected to change in response. Item taps are handed straight to the caller's onItemClick; the
 * only state kept here is the tab index.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.radar.usecases.Locality
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.isTablet
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.extensions.pxToDp
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel

/**
 * Returns a cell width in pixels by splitting the screen width into 8 columns on tablets and 6
 * otherwise, so a 1080 px wide phone gives 180 px; integer division drops any remainder, and
 * callers convert the result with pxToDp.
 */
@Composable
private fun columnWidth(): Int {
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
    val gridSize = if (isTablet()) 8 else 6
    return screenWidth / gridSize
}

/**
 * Index 0 yields the local region name and any other index the fixed Europe label, which is how
 * the two tab titles are built from the same locality.
 */
@Composable
private fun localityLabel(
    index: Int,
    locality: Locality,
    localityName: String?
): String =
    when (index) {
        0 -> localityName(locality, localityName)
        else -> stringResource(R.string.europe_label)
    }

/**
 * Only these four radar values count as European; any other value makes the dialog open on the
 * first tab.
 */
private fun isEuropeRadar(radar: Radar): Boolean {
    return radar == Radar.RAIN_EU ||
            radar == Radar.SATELLITE_EU ||
            radar == Radar.TEMPERATURE_EU ||
            radar == Radar.CLOUDS_EU
}

/**
 * For EUROPE and EUROPE_LOCATION the caller's name is shown, falling back to the Netherlands label
 * when it is null; the when covers every Locality value, so a new enum value must be handled here
 * before it compiles.
 */
@Composable
private fun localityName(locality: Locality, localityName: String?): String {
    return when (locality) {
        Locality.NETHERLANDS -> stringResource(R.string.netherlands_label)
        Locality.BELGIUM -> stringResource(R.string.belgium_label)
        Locality.EUROPE, Locality.EUROPE_LOCATION -> localityName ?: stringResource(R.string.netherlands_label)
    }
}

@Composable
fun RadarPickerDialogCompose(
    viewModel: RadarPickerViewModel,
    selectedRadarViewModel: SelectedRadarViewModel,
    locality: Locality,
    localityName: String?,
    onItemClick: (RadarPickerItemDisplay) -> Unit
) {

    val tabs = listOf(
        localityLabel(0, locality, localityName),
        localityLabel(1, locality, localityName)
    )

    // Start on the Europe tab when a European radar is currently selected
    var index by remember {
        // Inside remember, so the starting tab is worked out only on first composition and later
        // changes to the selected radar do not move it; with no selected radar the first tab is
        // used.
        val preSelectedTab: Int = if (selectedRadarViewModel.selectedRadar.value != null) {
            if (isEuropeRadar(selectedRadarViewModel.selectedRadar.value!!.radar)) {
                1
            } else {
                0
            }
        } else {
            0
        }

        mutableIntStateOf(preSelectedTab)
    }

    // Null until the LiveData holds a value, in which case populateList adds no items and the
    // sheet shows only the tabs.
    val radarPicker = viewModel.radarPickerItems.observeAsState().value

    val context = LocalContext.current
    // The sheet is 65% of the screen height in pixels, truncated to an int before conversion, so a
    // 2400 px tall screen gives 1560 px.
    val height = (context.resources.displayMetrics.heightPixels * 0.65f).toInt()

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(pxToDp(height))
            .background(BRTheme.colors.transparent),
        shape = BRTheme.shapes.topRoundedBottomSheetLarge
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(BRTheme.colors.backgroundDefault),
            horizontalAlignment = Alignment.Start
        ) {
            // The indicator is only drawn while index is below the tab count, which keeps
            // tabPositions[index] within range.
            TabRow(
                selectedTabIndex = index,
                containerColor = BRTheme.colors.backgroundDefault,
                indicator = { tabPositions ->
                    if (index < tabs.size) {
                        TabRowDefaults.SecondaryIndicator(
                            with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[index]) },
                            3.dp,
                            BRTheme.colors.buttonTabIndicator
                        )
                    }
                },
                divider = {},
                tabs = {
                    tabs.forEachIndexed { idx, tabTitle ->
                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Updates the local tab index and asks the view model to rebuild its
                            // items; the second tab always passes EUROPE, the first passes the
                            // dialog's own locality, and RAIN is used when no radar is selected
                            // yet.
                            Tab(
                                selected = index == idx,
                                onClick = {
                                    index = idx
                                    val radar = selectedRadarViewModel.selectedRadar.value?.radar
                                        ?: Radar.RAIN
                                    viewModel.setup(
                                        radar,
                                        if (idx != 0) Locality.EUROPE else locality
                                    )
                                },
                                modifier = Modifier.weight(1f),
                                text = {
                                    TextH3(text = tabTitle)
                                }
                            )
                            // Puts a divider after each tab except the last, so two tabs get a
                            // single divider between them.
                            if ((idx + 1) < tabs.size) {
                                VerticalDivider(color = BRTheme.colors.dividerPrimary)
                            }
                        }
                    }
                }
            )
            // Receives the dialog's locality rather than the tab currently chosen, so whether the
            // popular section appears depends only on that parameter.
            RadarPickerList(
                radarPicker = radarPicker,
                locality = locality,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * Draws one cell of the popular strip: an icon sized to one column width from columnWidth, with a
 * circular border and a badge in the top-end corner when the item is selected, and a name in bold
 * when selected. Tapping anywhere in the column forwards the item to onItemClick.
 */
@Composable
private fun RadarPickerItem(radarPickerItemDisplay: RadarPickerItemDisplay, onItemClick: (RadarPickerItemDisplay) -> Unit) {
        val columnSize = columnWidth()
        Column(
            modifier = Modifier
                .padding(top = BRTheme.dimens.xxSmall)
                .noRippleClickable(onClick = {
                    onItemClick(radarPickerItemDisplay)
                }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                Image(
                    painterResource(id = radarPickerItemDisplay.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            pxToDp(columnSize)
                        )
                        .padding(BRTheme.dimens.xSmall2)
                )
                if (radarPickerItemDisplay.isSelected) {
                    // matchParentSize makes the circular border take the size of the icon box
                    // without changing that size.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .border(BRTheme.dimens.xxxSmall, BRTheme.colors.textCtaDefault, CircleShape)
                    )
                    Image(
                        painterResource(id = R.drawable.selected),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = BRTheme.dimens.xxxSmall)
                            .size(BRTheme.dimens.small)
                            .align(Alignment.TopEnd)
                    )
                }
            }
            TextInterface(
                modifier = Modifier.padding(top = BRTheme.dimens.xxSmall),
                text = stringResource(id = radarPickerItemDisplay.name),
                type = if (radarPickerItemDisplay.isSelected) TextType.BOLD else TextType.NORMAL
            )
        }
}

/**
 * Rows are striped by index parity, so index 0 gets the tinted background and index 1 the default
 * one. Selected rows also get a border and an accessibility click label; in both branches the
 * background comes before the padding, so it fills the padded area too.
 */
@Composable
private fun RadarPickerRow(radarPickerItemDisplay: RadarPickerItemDisplay, index: Int, onItemClick: (RadarPickerItemDisplay) -> Unit) {
    val backgroundColor = when ((index % 2) == 0) {
        true -> BRTheme.colors.backgroundTintPrimary
        false -> BRTheme.colors.backgroundDefault
    }
    val modifier =
        if (radarPickerItemDisplay.isSelected) {
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .border(BRTheme.dimens.xxxSmall, BRTheme.colors.textDefault)
                .padding(BRTheme.dimens.small2)
                .noRippleClickable(
                    onClickLabel = stringResource(R.string.selected_accessibility),
                    onClick = {
                        onItemClick(radarPickerItemDisplay)
                    })
        } else {
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(BRTheme.dimens.small2)
                .noRippleClickable(
                    onClick = {
                        onItemClick(radarPickerItemDisplay)
                    })
        }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = radarPickerItemDisplay.icon),
            contentDescription = null,
            modifier = Modifier
                .size(BRTheme.dimens.normal)
                .noRippleClickable {}
        )
        TextH3(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.small2)
                .weight(1f),
            text = stringResource(id = radarPickerItemDisplay.name),
            type = if (radarPickerItemDisplay.isSelected)
                TextType.BOLD else TextType.NORMAL
        )
        // A state icon only appears when the item is selected or blocked and has a stateIcon; the
        // non-null assertions below rely on that check. Selected items show the icon plainly,
        // while blocked, unselected ones wrap it in a rounded surface.
        if ((radarPickerItemDisplay.isSelected || radarPickerItemDisplay.isBlocked) && radarPickerItemDisplay.stateIcon != null ) {
            if (radarPickerItemDisplay.isSelected) {
                Image(
                    painterResource(id = radarPickerItemDisplay.stateIcon!!),
                    contentDescription = null,
                    modifier = Modifier
                        .size(BRTheme.dimens.normal)
                )
            } else {
                Surface(
                    shape = BRTheme.shapes.roundedCornerMedium,
                    color = BRTheme.colors.buttonTabBackgroundActive
                ) {
                    Image(painterResource(id = radarPickerItemDisplay.stateIcon!!), contentDescription = null)
                }
            }
        }
    }
}

/**
 * Section heading shared by the popular and all-radars parts, drawn in the call-to-action colour
 * with space below.
 */
@Composable
internal fun SectionTitle(
    @StringRes titleResource: Int
) {
    TextH3(
        modifier = Modifier.padding(bottom = BRTheme.dimens.small),
        text = stringResource(titleResource),
        color = BRTheme.colors.textCtaDefault
    )
}

@Composable
private fun RadarPickerList(
    radarPicker: RadarPickerDisplay?,
    locality: Locality,
    onItemClick: (RadarPickerItemDisplay) -> Unit
) {
    // The nested-scroll interop connection lets this Compose list pass scroll deltas to a hosting
    // View-based container, so the sheet and the list scroll together.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(BRTheme.dimens.small)
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        populateList(locality, radarPicker, onItemClick)
    }
}

/**
 * Fills the lazy column in two sections. The popular section (title, one item holding a LazyRow,
 * then a spacer) is only added when locality is not EUROPE and the popular list has entries. The
 * all-radars section is added whenever the list is non-null, so an empty list still shows its
 * title.
 */
private fun LazyListScope.populateList(
    locality: Locality,
    radarPicker: RadarPickerDisplay?,
    onItemClick: (RadarPickerItemDisplay) -> Unit
) {
    if (locality != Locality.EUROPE && radarPicker?.mostPopularList?.isNotEmpty() == true) {
        item {
            SectionTitle(R.string.popular_radars_title)
        }
        item {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(BRTheme.dimens.small)
            ) {
                populatePopular(radarPicker, onItemClick)
            }
        }
        item {
            Spacer(modifier = Modifier.height(BRTheme.dimens.normal))
        }
    }

    radarPicker?.list?.let {
        item {
            SectionTitle(R.string.all_radars_title)
        }

        it.forEachIndexed { index, item ->
            item(key = item.hashCode()) {
                RadarPickerRow(item, index, onItemClick)
            }
        }
    }
}

/**
 * Adds one lazy item per popular radar to the enclosing LazyRow, keyed by hashCode like the main
 * list; a null picker or null popular list adds nothing.
 */
private fun LazyListScope.populatePopular(
    radarPicker: RadarPickerDisplay?,
    onItemClick: (RadarPickerItemDisplay) -> Unit
) {
    radarPicker?.mostPopularList?.forEach {
        item(key = (it.hashCode())) {
            RadarPickerItem(it, onItemClick)
        }
    }
}
