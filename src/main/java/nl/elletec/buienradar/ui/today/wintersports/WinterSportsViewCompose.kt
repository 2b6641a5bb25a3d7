/*
 * Renders the winter-sports card from a WinterSportsDisplay state and reports taps through two
 * callbacks. The public composable chooses what goes inside the card: nothing at all for Hide, a
 * retry error for Error or for ShowUI without snow heights, a loading indicator for Loading, and
 * otherwise the detailed content. The private content composable reads only the first snow-height
 * entry and lays out three icon rows for slope depth, open slopes and open lifts, separated by
 * dividers and followed by a call-to-action label. Tapping the content sends the ShowUI state to
 * onWinterSportsDetailsClick, while the error screens call onRetryClick.
 */
package nl.elletec.buienradar.ui.today.wintersports

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * Wraps every visible state in one padded, rounded, elevated Surface, so loading, error and
 * content all occupy the same card shape.
 */
@Composable
fun WinterSportsViewCompose(
    winterSportsDisplay: WinterSportsDisplay,
    onRetryClick: () -> Unit,
    onWinterSportsDetailsClick: (WinterSportsDisplay) -> Unit
) {
    // Returning before the Surface means Hide draws no card at all, not even an empty padded
    // surface; it also means the Hide branch inside the when below is never reached from here.
    if (winterSportsDisplay == WinterSportsDisplay.Hide) return

    Surface(
        modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall
    ) {
        when (winterSportsDisplay) {
            WinterSportsDisplay.Error -> ErrorScreen(
                backgroundColor = BRTheme.colors.backgroundTintPrimary,
                onClick = onRetryClick
            )

            WinterSportsDisplay.Hide -> doNothing
            WinterSportsDisplay.Loading -> LoadingScreen(backgroundColor = BRTheme.colors.backgroundTintPrimary)
            is WinterSportsDisplay.ShowUI -> {
                // isNullOrEmpty treats a null list and an empty list the same, so a ShowUI state
                // with no snow data shows the retry error instead of a card full of dashes.
                if (!winterSportsDisplay.winterSports.snowHeights.isNullOrEmpty()) {
                    showWinterSportsContent(
                        ui = winterSportsDisplay,
                        onWinterSportsDetailsClick = onWinterSportsDetailsClick
                    )
                } else {
                    ErrorScreen(
                        backgroundColor = BRTheme.colors.backgroundTintPrimary,
                        onClick = onRetryClick
                    )
                }
            }
        }
    }
}

/**
 * The whole column is one tap target without a ripple, so a tap on any row or on the closing label
 * hands the same ShowUI value back to the caller.
 */
@Composable
private fun showWinterSportsContent(
    ui: WinterSportsDisplay.ShowUI,
    onWinterSportsDetailsClick: (WinterSportsDisplay) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(BRTheme.dimens.small)
            .noRippleClickable { onWinterSportsDetailsClick(ui) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and its spacer are emitted only when resortName is non-null; otherwise the
        // slope row starts at the top of the card.
        ui.winterSports.resortName?.let { resortName ->
            TextH3(text = stringResource(R.string.winter_sports_title, resortName))
            VerticalSpacer(BRTheme.dimens.small)
        }

        // Every row reads from this single first entry. The caller only gets here with a non-empty
        // list, but each field read from it is still handled as possibly null.
        val resort = ui.winterSports.snowHeights?.firstOrNull()

        //Slope row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon box takes 0.2 of the row's weight and the text block 0.8, so the icons line
            // up in one column across all three rows.
            Box(
                modifier = Modifier.weight(0.2f),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_mountain),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            }
            // Bottom alignment matters here: the label column has three lines and the value column
            // two, so aligning both to the bottom puts the top-depth value beside the max label
            // and the base-depth value beside the average label, given equal line heights and
            // spacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.8f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Weights 0.6 and 0.5 are relative, so the labels get 0.6/1.1, about 55 percent of
                // the inner row, and the values about 45 percent.
                Column(
                    modifier = Modifier.weight(0.6f),
                    verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xSmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    TextRegularBody(text = stringResource(R.string.winter_sports_slope_title))
                    TextRegularBody(
                        text = stringResource(R.string.winter_sports_slope_max_cm_title),
                        type = TextType.BOLD
                    )
                    TextRegularBody(
                        text = stringResource(R.string.winter_sports_slope_average_cm_title),
                        type = TextType.BOLD
                    )
                }
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xSmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    // toInt drops any fraction before formatting, so a fractional depth such as
                    // 45.7 would show as 45 in the cm string; a missing resort or depth shows a
                    // dash instead.
                    TextRegularBody(
                        text = resort?.snowReportSnowDepthTopCm?.toInt()
                            ?.let { stringResource(R.string.winter_sports_slope_cm_value, it) }
                            ?: "-",
                        type = TextType.BOLD
                    )
                    // The base depth follows the same rule as the top depth and sits on the
                    // average line.
                    TextRegularBody(
                        text = resort?.snowReportSnowDepthBaseCm?.toInt()
                            ?.let { stringResource(R.string.winter_sports_slope_cm_value, it) }
                            ?: "-",
                        type = TextType.BOLD
                    )
                }
            }
        }

        HorizontalDivider(
            modifier = Modifier.padding(vertical = BRTheme.dimens.small),
            color = BRTheme.colors.dividerPrimary
        )

        //SkiRoutes row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the slope row, this icon box also fills the available size; inside the
            // weighted row it still gets 0.2 of the width.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.2f),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_ski),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.8f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    modifier = Modifier.weight(0.6f),
                    verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xSmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    TextRegularBody(text = stringResource(R.string.winter_sports_ski_title))
                    // Closed is chosen only when the open count is exactly 0L. A null resort or
                    // null count makes the comparison false, so the label reads open, while the
                    // value beside it shows 0 through the fallback below.
                    TextRegularBody(
                        text = stringResource(
                            if (resort?.snowReportSlopesTotalNrOpen == 0L) {
                                R.string.winter_sports_closed
                            } else {
                                R.string.winter_sports_open
                            }
                        ),
                        type = TextType.BOLD
                    )
                }
                // This value column holds one line, and the row's bottom alignment keeps it level
                // with the open or closed label rather than the title.
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null open count falls back to 0L, so with no data and a total of 40 the
                    // format receives 0 and 40; the total is passed through unchanged.
                    TextRegularBody(
                        text = stringResource(
                            R.string.winter_sports_ski_value,
                            resort?.snowReportSlopesTotalNrOpen ?: 0L,
                            ui.winterSports.resortSlopesTotal
                        ),
                        type = TextType.BOLD
                    )
                }
            }
        }

        HorizontalDivider(
            modifier = Modifier.padding(vertical = BRTheme.dimens.small),
            color = BRTheme.colors.dividerPrimary
        )

        //Lift row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.2f),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_lift),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.8f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    modifier = Modifier.weight(0.6f),
                    verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xSmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    TextRegularBody(text = stringResource(R.string.winter_sports_opened_lifts_title))
                    // Lifts use the same rule as slopes: only an exact 0L open count gives the
                    // closed label, and a missing value gives open.
                    TextRegularBody(
                        text = stringResource(
                            if (resort?.snowReportLiftsTotalNrOpen == 0L) {
                                R.string.winter_sports_closed
                            } else {
                                R.string.winter_sports_open
                            }
                        ),
                        type = TextType.BOLD
                    )
                }
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The lift counts reuse the ski value format string, filled with open lifts
                    // and resortLiftTotal in that order.
                    TextRegularBody(
                        text = stringResource(
                            R.string.winter_sports_ski_value,
                            resort?.snowReportLiftsTotalNrOpen ?: 0L,
                            ui.winterSports.resortLiftTotal
                        ),
                        type = TextType.BOLD
                    )
                }
            }
        }

        VerticalSpacer(BRTheme.dimens.small)

        // This closing label has no handler of its own; a tap on it reaches
        // onWinterSportsDetailsClick only through the clickable column around it.
        TextRegularBody(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.winter_sports_go_to_overview),
            type = TextType.BOLD,
            align = TextAlign.End,
            color = BRTheme.colors.textCtaDefault
        )
    }
}
