/*
 * Draws a full-width, pill-shaped bar with the app logo, the location name, an optional rotating
 * weather readout and a current-location marker. LocationBarViewCompose lays out the row and calls
 * the listener when the location text is tapped. When the display is a Success, it delegates to
 * showWeatherPager. That pager cycles through temperature, icon and wind by scrolling a very long
 * vertical pager on a timer.
 */
package nl.elletec.buienradar.ui.location.locationbar.view

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.location.locationbar.model.LocationBarModel
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay

@Composable
fun LocationBarViewCompose(
    modifier: Modifier = Modifier,
    model: LocationBarModel?,
    display: WeatherBarDisplay?,
    listener: () -> Unit
) {
    // Keyed on listener, so the same lambda instance is reused across recompositions until a
    // different listener is passed in.
    val onLocationClick = remember(listener) { { listener() } }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        shape = BRTheme.shapes.roundedCornerFull,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
        border = BorderStroke(width = BRTheme.dimens.divider, color = BRTheme.colors.tableTintPrimary)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(BRTheme.colors.backgroundTintPrimary)
                .padding(end = BRTheme.dimens.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                modifier = Modifier
                    .padding(BRTheme.dimens.xSmall2),
                painter = painterResource(id = R.drawable.ic_logo_buienradar),
                contentDescription = null
            )

            // The weight(1f) makes the name take all leftover width, which pushes the pager and
            // GPS icon to the row's end. A null model shows an empty string, so tapping still
            // reaches the listener.
            TextRegularBody(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = BRTheme.dimens.xSmall)
                    .noRippleClickable { onLocationClick() },
                text = model?.location ?: "",
                type = TextType.BOLD
            )

            // Only the Success state shows the pager; any other state, or null, leaves that slot
            // out of the row entirely.
            if (display is WeatherBarDisplay.Success) { showWeatherPager(display = display) }

            model?.let {
                // The marker needs both a non-null model and isGpsLocation true.
                if (model.isGpsLocation) {
                    Image(
                        modifier = Modifier
                            .padding(start = BRTheme.dimens.xSmall),
                        painter = painterResource(id = R.drawable.ic_search_current_location),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Composable
private fun showWeatherPager(display: WeatherBarDisplay.Success) {
    fun maxPageCount(): Int = Int.MAX_VALUE
    // A page count of Int.MAX_VALUE makes the pager effectively endless. Starting at page 3, a
    // multiple of 3, means the first visible page is the temperature, since 3 % 3 = 0.
    val pagerState = rememberPagerState(initialPage = 3) { maxPageCount() }
    val coroutineScope = rememberCoroutineScope()

    // This counter's value is the LaunchedEffect key, so each change starts a fresh 3.5-second
    // cycle.
    val count = remember { mutableIntStateOf(0) }
    // Advances the pager every 3.5 seconds; bumping the counter restarts the effect.
    LaunchedEffect(count.intValue) {
        coroutineScope.launch {
            delay(3500)
            // Int.MAX_VALUE - 1 is the last valid index, so at that page the pager jumps back to
            // 0, which is again a temperature page.
            if (pagerState.currentPage == Int.MAX_VALUE - 1) {
                pagerState.animateScrollToPage(0)
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
            // Incrementing the counter re-keys the effect and schedules the next advance, for
            // example 0 becomes 1. It wraps to 0 before reaching Int.MAX_VALUE so the increment
            // cannot overflow.
            count.intValue = if (count.intValue == Int.MAX_VALUE - 1) 0 else count.intValue + 1
        }
    }

    // Three pages on each side stay composed, so the neighbours are already laid out when the
    // animated scroll reaches them. The fixed height shows one page at a time.
    VerticalPager(
        state = pagerState,
        modifier = Modifier.height(BRTheme.dimens.xLarge),
        beyondViewportPageCount = 3,
        horizontalAlignment = Alignment.CenterHorizontally
    ) { page ->
        Box(modifier = Modifier.fillMaxHeight()) {
            // Pages repeat in groups of three. For example, page 3 shows temperature, page 4 shows
            // the icon, page 5 shows wind and page 6 shows temperature again. Page indices are
            // non-negative, so only 0, 1 and 2 occur.
            when (page % 3) {
                0 -> TextRegularBody(
                    modifier = Modifier.align(Alignment.Center),
                    text = display.temperature,
                    type = TextType.BOLD
                )

                1 -> Image(
                    modifier = Modifier
                        .size(BRTheme.dimens.large)
                        .align(Alignment.Center),
                    painter = painterResource(id = display.iconDrawableId),
                    contentDescription = null
                )

                2 -> TextRegularBody(
                    modifier = Modifier.align(Alignment.Center),
                    text = display.wind,
                    type = TextType.BOLD
                )

                else -> {}
            }
        }
    }
}
