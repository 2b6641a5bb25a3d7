package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.PinnedItem
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplay
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

@Composable
private fun TimeSpanButton(
    timeSpanDisplay: TimeSpanDisplay,
    isSelected: Boolean = false,
    onItemClick: (TimeSpan, Boolean, String) -> Unit,
) {
    val onItem: (TimeSpan, Boolean, String) -> Unit = { timeSpan, isDefault, text ->
        onItemClick(timeSpan, isDefault, text)
    }
    // Only a default span gets the active colors, so a selected non-default span keeps the plain
    // look.
    val backgroundColor = if (timeSpanDisplay.isDefault && isSelected) {
        BRTheme.colors.buttonTabBackgroundActive
    } else {
        BRTheme.colors.backgroundTintPrimary
    }
    val contentColor = if (timeSpanDisplay.isDefault && isSelected) {
        BRTheme.colors.buttonTabTextActive
    } else {
        BRTheme.colors.textDefault
    }
    // The label is resolved here so the click callback gets the same text that is shown.
    val text = stringResource(timeSpanDisplay.label)
    // The box is taller than the circle, which sits at the bottom and leaves room at the top for
    // the blocked badge.
    Box(
        modifier = Modifier.size(
            BRTheme.dimens.xxLarge,
            BRTheme.dimens.xxxLarge
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .size(BRTheme.dimens.xxLarge)
                .noRippleClickable {
                    onItem(
                        timeSpanDisplay.timeSpan,
                        timeSpanDisplay.isDefault,
                        text
                    )
                },
            shape = CircleShape,
            color = backgroundColor,
            shadowElevation = BRTheme.dimens.xxxSmall,
            content = {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    TextRegularBody(
                        modifier = Modifier.align(alignment = Alignment.Center),
                        text = text,
                        type = TextType.BOLD,
                        color = contentColor
                    )
                }
            },
        )
        // The badge is only drawn; a blocked span still handles clicks.
        if (timeSpanDisplay.isBlocked) {
            Image(
                painter = painterResource(R.drawable.ic_timespan_blocked),
                modifier = Modifier.align(Alignment.TopEnd),
                contentDescription = null,
            )
        }
    }
}

@Composable
fun AdView(
    advertisementItemDisplay: AdvertisementItemDisplay,
) {
    PinnedItem {
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = {
                AdvertisementView(it)
            },
            update = { adView ->
                adView.setData(advertisementItemDisplay)
                adView.onInViewportChange(isInViewport = true)
            },
        )
    }
}

// Sheet height from the layout height, the orientation and how far the sheet is pulled up.
private fun collapsedSheetHeight(
    isPortrait: MutableState<Boolean>,
    isGraphExpansionEnabled: MutableState<Boolean>,
    offsetSheet: State<Dp>,
    layoutHeight: State<Dp>,
    sheetHeight: State<Dp>
): Dp =
    if (isPortrait.value && (!isGraphExpansionEnabled.value || (offsetSheet.value / layoutHeight.value) > 0.5f)) {
        // Collapsed height is 19% of the layout, so 800dp gives 152dp.
        layoutHeight.value * 0.19f
    } else {
        // With layout 800dp and sheet 600dp, portrait gives 152 + 600 - 400 = 352dp, and landscape
        // gives 600 - 20 = 580dp.
        val margin = if (isPortrait.value) layoutHeight.value * 0.5f else (layoutHeight.value * 0.19f + 20.dp)
        layoutHeight.value * 0.19f + sheetHeight.value - margin
    }
