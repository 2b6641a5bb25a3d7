/*
 * Shows a weather report card on a rounded, tinted surface whose content depends on the
 * WeatherReportDisplay state. A success state shows a heading, a description and an optional
 * read-more label. The loading state shows a loading screen. The error state shows an error screen
 * whose click calls the retry callback. The whole success column is tappable, but the detail
 * callback fires only when showReadMoreButton is set, so that one flag controls both the label and
 * the tap.
 */
package nl.elletec.buienradar.ui.today.report.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Composable
fun WeatherReportViewCompose(
    weatherReport: WeatherReportDisplay,
    onOpenDetail: () -> Unit,
    onRetryClick: () -> Unit
) {
    Surface(
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        shadowElevation = BRTheme.dimens.xxxSmall,
        modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth().padding(BRTheme.dimens.small)
        ) {
            when (weatherReport) {
                is WeatherReportDisplay.Success -> SuccessContent(weatherReport, onOpenDetail)
                WeatherReportDisplay.Loading -> LoadingScreen(BRTheme.colors.backgroundTintPrimary)
                WeatherReportDisplay.Error -> ErrorScreen(
                    backgroundColor = BRTheme.colors.backgroundTintPrimary,
                    onClick = { onRetryClick() }
                )
            }

        }
    }
}

@Composable
private fun SuccessContent(success: WeatherReportDisplay.Success, onOpenDetail: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth().noRippleClickable { handleReadMoreClick(success, onOpenDetail) }
    ) {
        // Title is formatted with the country name if present, otherwise with the location name
        val locationNameFormat = when {
            // countryName is itself a string resource id, so it is resolved first and then passed
            // as the format argument to the title resource; locationName is passed as a plain
            // string.
            success.countryName != null -> stringResource(success.title, stringResource(success.countryName))
            success.locationName != null -> stringResource(success.title, success.locationName)
            else -> ""
        }

        // The heading and the spacer below it are still drawn when neither name is set and the
        // text is empty.
        TextH3(text = locationNameFormat)
        VerticalSpacer(BRTheme.dimens.small)
        TextRegularBody(text = success.description)

        // This is a styled label, not a separate button; taps on it reach the column's click
        // handler above, which checks the same flag.
        if (success.showReadMoreButton) {
            VerticalSpacer(BRTheme.dimens.small)
            TextRegularBody(
                text = stringResource(R.string.forecast_table_go_to_overview),
                type = TextType.BOLD,
                align = TextAlign.End,
                color = BRTheme.colors.textCtaDefault,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The column is always clickable, so this guard makes a tap a no-op when showReadMoreButton is
 * false and calls onOpenDetail only when it is true.
 */
private fun handleReadMoreClick(display: WeatherReportDisplay.Success, onOpenDetail: () -> Unit) {
    if (display.showReadMoreButton) {
        onOpenDetail()
    }
}
