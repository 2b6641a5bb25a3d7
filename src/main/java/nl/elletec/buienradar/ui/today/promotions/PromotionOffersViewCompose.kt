/*
 * Renders the promotion offers section according to its display state: nothing, a loading screen,
 * or an auto-scrolling carousel of offers with page dots and an optional button. The carousel uses
 * a pager with Int.MAX_VALUE pages and maps each page index onto the offers list by modulo, so it
 * can keep moving forward almost without end. A counter held in composition is the key of a
 * LaunchedEffect that calls PromotionOffersAutoScroll. That call advances the pager and bumps the
 * counter, and the new key relaunches the effect, which schedules the next step.
 */
package nl.elletec.buienradar.ui.today.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * The promotion offers section: hidden, loading or showing the offers, depending on [display].
 */
@Composable
fun PromotionOffersViewCompose(
    modifier: Modifier,
    display: PromotionOffersDisplay,
    onPageClick: ((Int) -> Unit)? = null,
    onButtonClick: ((String) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {

            when (display) {
                PromotionOffersDisplay.Hide -> {
                    // Hide leaves the column without content.
                    doNothing
                }

                // Loading fills the column with the shared loading screen on the primary tint
                // background.
                PromotionOffersDisplay.Loading -> {
                    LoadingScreen(
                        backgroundColor = BRTheme.colors.backgroundTintPrimary,
                    )
                }

                is PromotionOffersDisplay.ShowUI -> {
                    // Only this branch builds the pager; its list feeds the pages, the dots and
                    // the click indices alike.
                    ShowPromotionOffers(
                        display = display,
                        onPageClick = onPageClick,
                        onButtonClick = onButtonClick,
                    )


                }
            }
        },
    )
}


/**
 * Draws one indicator dot; padding comes before clip and background, so the gap between dots stays
 * uncoloured.
 */
@Composable
private fun SliderDot(color: Color) {
    Box(
        modifier = Modifier
            .padding(vertical = 0.dp, horizontal = BRTheme.dimens.xxSmall)
            .clip(CircleShape)
            .background(color)
            .size(BRTheme.dimens.xSmall),
    )
}

/**
 * Page count for the pager; because offers repeat by modulo, this makes the carousel effectively
 * endless.
 */
private fun pageCountMax() = Int.MAX_VALUE

@Composable
private fun ShowPromotionOffers(
    display: PromotionOffersDisplay.ShowUI,
    onPageClick: ((Int) -> Unit)?,
    onButtonClick: ((String) -> Unit)?,
) {
    // Expects a non-empty display.list, since pages and dots both take indices modulo its size.
    // The pager starts at page list.size: with three offers it starts at page 3, which shows offer
    // 0 and leaves pages 0 to 2 to swipe back to.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            val initialPage = display.list.size
            val pagerState = rememberPagerState(initialPage = initialPage) { pageCountMax() }
            val coroutineScope = rememberCoroutineScope()
            val currentPosition = remember { mutableIntStateOf(0) }
            LaunchedEffect(key1 = currentPosition.intValue) {
                // The job runs in the remembered scope rather than the effect's own scope, so a
                // key change does not cancel it. Each finished step bumps currentPosition, which
                // relaunches this effect for the next step.
                coroutineScope.launch { PromotionOffersAutoScroll(pagerState, currentPosition) }
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                contentPadding = PaddingValues(horizontal = BRTheme.dimens.small2),
                pageSpacing = BRTheme.dimens.xSmall,
                beyondViewportPageCount = display.list.size,
                pageContent = { pager->
                    // The pager is effectively endless; map the page back onto the offers list
                    val page = pager % display.list.size

                    val modifier = if (onPageClick!=null){
                        // With a handler, a tap reports the offer index (page), not the raw pager
                        // index, to onPageClick.
                        Modifier
                            .fillMaxWidth().graphicsLayer {

                                // Distance of this page from the current position, in pages,
                                // including the fraction of an ongoing drag or animation.
                                val pageOffset = (
                                        (pagerState.currentPage - pager) + pagerState
                                            .currentPageOffsetFraction
                                        ).absoluteValue
                                // Fades pages away from the centre: offset 0 gives alpha 1, offset
                                // 0.5 gives 0.75, and offset 1 or more stays at 0.5.
                                alpha = lerp(
                                    start = 0.5f,
                                    stop = 1.0f,
                                    fraction = 1f - pageOffset.coerceIn(0f, 1f),
                                )
                            }
                            .noRippleClickable { onPageClick(page) }
                    }else{
                        // Same fade as the clickable branch, without tap handling.
                        Modifier
                            .fillMaxWidth().graphicsLayer {

                                val pageOffset = (
                                        (pagerState.currentPage - pager) + pagerState
                                            .currentPageOffsetFraction
                                        ).absoluteValue
                                alpha = lerp(
                                    start = 0.5f,
                                    stop = 1.0f,
                                    fraction = 1f - pageOffset.coerceIn(0f, 1f),
                                )
                            }
                    }



                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            display.list[page].promoPicture?.let { promoPicture ->
                                BRUrlAsyncImage(
                                    modifier = Modifier.fillMaxWidth(),
                                    url = promoPicture,
                                    contentDescription = null,
                                )
                            }
                            display.list[page].displayName?.let {
                                // Picture, name and introduction are each drawn only when
                                // non-null, so a page can show any subset of them; the name is
                                // bold with a small top gap.
                                TextRegularBody(
                                    modifier = Modifier.padding(
                                        top = BRTheme.dimens.xSmall,
                                    ),
                                    text = it,
                                    type = TextType.BOLD,
                                )
                            }
                            display.list[page].introduction?.let {
                                // The introduction uses a smaller top gap than the name and the
                                // default text type.
                                TextRegularBody(
                                    modifier = Modifier.padding(
                                        top = BRTheme.dimens.xxSmall,
                                    ),
                                    text = it,
                                )
                            }
                        },
                    )
                },
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BRTheme.dimens.small),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    for (i in display.list.indices) {
                        // Lights the dot whose offer index matches the current page: with three
                        // offers, page 7 lights dot 1.
                        if (pagerState.currentPage % display.list.size == i) {
                            SliderDot(BRTheme.colors.sliderDotSelectedBackground)
                        } else {
                            SliderDot(BRTheme.colors.greyBorder)
                        }
                    }
                },
            )
            if (onButtonClick != null) {
                VerticalSpacer(height = BRTheme.dimens.small)
                // Resolved once so the same text is both shown on the button and passed to
                // onButtonClick.
                val buttonText = stringResource(R.string.discover_buienradar_plus)
                PrimaryButton(
                    onClick = { onButtonClick(buttonText) },
                    text = buttonText,
                )
            }
        },
    )
}
