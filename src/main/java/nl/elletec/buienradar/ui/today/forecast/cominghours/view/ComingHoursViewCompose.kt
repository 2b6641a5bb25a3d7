/*
 * Renders the coming-hours forecast card on the today screen. It observes the view model's
 * forecastTable LiveData and shows an error view, a loading view or a table, depending on the
 * current state. ComingHoursViewCompose draws the card and its title, then passes Success data to
 * forecastTableContent. That function stacks forecastTableHeader, a divider, one forecastTableRow
 * per model item and a closing call-to-action line. Header and rows use the same column weights,
 * so labels line up above their values; changing one without the other misaligns the columns.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme.colors
import nl.elletec.buienradar.shared.compose.theme.BRTheme.dimens
import nl.elletec.buienradar.shared.compose.theme.BRTheme.shapes
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextInterface
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.utils.compose.VerticalSpacer

/**
 * This view shows the forecast of the following hours from now.
 */
@Composable
fun ComingHoursViewCompose(todayViewModel: TodayViewModel, onRetryClick: () -> Unit, onComingHoursClick: () -> Unit) {

    // Until the LiveData emits, the state is Loading(null), so the loading view shows under the
    // placeholder title. Each later emission recomposes the card with the new state.
    val displayData = todayViewModel.forecastTable.observeAsState(initial = ComingHoursDisplay.Loading(null)).value

    // Forwards taps on the table to the caller's onComingHoursClick.
    val onTableClick = { onComingHoursClick.invoke() }

    Surface(
        modifier = Modifier.padding(horizontal = dimens.small),
        shape = shapes.roundedCornerMedium,
        color = colors.backgroundTintPrimary,
        shadowElevation = dimens.xxxSmall
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = dimens.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title reads location from whichever state is current, so an Error or Loading
            // state that carries a location still shows it. A null location falls back to the
            // placeholder string.
            val title = displayData.location?.let { location ->
                stringResource(R.string.forecast_table_title, location)
            } ?: run {
                stringResource(R.string.forecast_table_title_placeholder)
            }

            TextH3(text = title)

            VerticalSpacer(height = dimens.small)

            // Only Success draws the table. A tap on the error view goes to onRetryClick, and
            // Loading shows just the spinner view under the title.
            when(displayData) {
                is ComingHoursDisplay.Error -> ErrorScreen(backgroundColor = colors.backgroundTintPrimary, onClick = {
                    onRetryClick.invoke()
                })
                is ComingHoursDisplay.Loading -> LoadingScreen(backgroundColor = colors.backgroundTintPrimary)
                is ComingHoursDisplay.Success -> forecastTableContent(forecastTable = displayData, onComingHoursClick = onTableClick)
            }
        }
    }
}

/**
 * Column labels above the rows. The weights are 0.25, 0.2, 0.2, 0.5 and 0.2, matching
 * forecastTableRow, and they add up to 1.35. Each column gets its weight divided by 1.35 of the
 * width; for example, precipitation gets 0.5 / 1.35, about 37%.
 */
@Composable
private fun forecastTableHeader() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Holds no content and only reserves the space above each row's hour and icon cell, so the
        // following labels start where their values do.
        Box(
            modifier = Modifier.weight(weight = 0.25f)
        )
        TextInterface(
            modifier = Modifier
                .weight(weight = 0.2f),
            text = stringResource(id = R.string.forecast_table_temperature),
            color = colors.textGhost,
            type = TextType.NORMAL_ITALIC,
            align = TextAlign.Center
        )
        TextInterface(
            modifier = Modifier
                .weight(weight = 0.2f),
            text = stringResource(id = R.string.forecast_table_feel_temperature),
            color = colors.textGhost,
            type = TextType.NORMAL_ITALIC,
            align = TextAlign.Center
        )
        TextInterface(
            modifier = Modifier
                .weight(weight = 0.5f),
            text = stringResource(id = R.string.forecast_table_precipitation),
            color = colors.textGhost,
            type = TextType.NORMAL_ITALIC,
            align = TextAlign.Center
        )
        TextInterface(
            modifier = Modifier
                .weight(weight = 0.2f),
            text = stringResource(id = R.string.forecast_table_wind),
            color = colors.textGhost,
            type = TextType.NORMAL_ITALIC,
            align = TextAlign.Center
        )
    }
}

/**
 * Draws one table line for a single ComingHoursModel, cell by cell in the same order and with the
 * same weights as forecastTableHeader.
 */
@Composable
private fun forecastTableRow(item: ComingHoursModel) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner Row takes the outer 0.25 share and splits it evenly between hour and icon.
        // Each therefore gets about 0.125 / 1.35, roughly 9% of the row width.
        Row(
            modifier = Modifier
                .weight(weight = 0.25f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextInterface(
                modifier = Modifier
                    .weight(weight = 0.5f),
                text = stringResource(id = R.string.forecast_table_item_hour, item.time),
                type = TextType.BOLD,
                align = TextAlign.Center
            )

            Box(
                modifier = Modifier
                    .weight(weight = 0.5f)
                    .padding(bottom = dimens.xxSmall),
                contentAlignment = Alignment.TopStart
            ) {
                // A null contentDescription makes accessibility services skip the icon; the hour
                // and values beside it carry the row's meaning.
                Image(
                    painter = painterResource(item.weatherIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimens.normal)
                        .align(Alignment.Center)
                )
            }
        }

        TextInterface(
            modifier = Modifier
                .weight(weight = 0.2f),
            text = item.temperature,
            align = TextAlign.Center
        )

        TextInterface(
            modifier = Modifier
                .weight(weight = 0.2f),
            text = item.feelTemperature,
            align = TextAlign.Center
        )

        // Both precipitation values are formatted into one string through the resource template.
        // The argument order here must match the placeholders in
        // forecast_table_item_precipitation.
        TextInterface(
            modifier = Modifier
                .weight(weight = 0.5f),
            text = stringResource(
                R.string.forecast_table_item_precipitation,
                item.precipitationMM,
                item.precipitation
            ),
            align = TextAlign.Center
        )

        TextInterface(
            modifier = Modifier
                .weight(weight = 0.2f),
            text = item.windDirection,
            align = TextAlign.Center
        )
    }
}

/**
 * Lays out the Success table. The whole column is clickable without a ripple, so a tap anywhere on
 * the header, rows or the overview line calls onComingHoursClick.
 */
@Composable
private fun forecastTableContent(forecastTable: ComingHoursDisplay.Success, onComingHoursClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onComingHoursClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        forecastTableHeader()

        HorizontalDivider(
            modifier = Modifier.padding(top = dimens.xxxSmall, bottom = dimens.xSmall),
            color = colors.dividerPrimary
        )

        // A spacer follows every item, the last included, which also separates the final row from
        // the overview line. An empty model leaves only the header, the divider and that line.
        forecastTable.model.forEach { item ->
            forecastTableRow(item = item)

            VerticalSpacer(height = dimens.small)
        }

        // Call-to-action text aligned to the end. It has no click handler of its own; taps on it
        // reach the enclosing column's handler.
        TextRegularBody(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.forecast_table_go_to_overview),
            type = TextType.BOLD,
            align = TextAlign.End,
            color = colors.textCtaDefault,
        )
    }
}
