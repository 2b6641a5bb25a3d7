/*
 * Draws the beach weather screen: an app bar above a body that follows the view model's
 * beachWeather state and shows an error screen with retry, a loading screen, or a list of
 * expandable location cards. The open card is tracked in the view model as selectedItemIndex. A
 * card click only reports whether that card was open, and the list turns that into
 * updateSelectedItem with -1 to close it or the card's index to open it, so at most one card is
 * expanded. An open card flips its arrow and reveals striped rows for flag, wind, UV and a
 * description.
 */
package nl.elletec.buienradar.ui.beachweather

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.BRCard
import nl.elletec.buienradar.compose.ui.GeneralAppBar
import nl.elletec.buienradar.domain.data.weather.beach.model.BeachLocationItem
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing

/**
 * Top-level screen; everything below the app bar is chosen by the current BeachWeatherDisplay
 * value.
 */
@Composable
fun BeachWeatherCompose(
    beachWeatherViewModel: BeachWeatherViewModel, onBackClick: () -> Unit = { doNothing },
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BRTheme.colors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GeneralAppBar(
            title = stringResource(R.string.beach_weather_main_title),
            onBackClick = { onBackClick() }
        )
        // collectAsState with no initial value starts from the StateFlow's current value, and each
        // new emission recomposes the when below.
        val beachData by beachWeatherViewModel
            .beachWeather
            .collectAsState()

        // Binding the value to state lets the ShowUi branch smart-cast it, which a delegated
        // property does not allow.
        when (val state = beachData) {
            BeachWeatherDisplay.Error -> ErrorScreen(
                onClick = { beachWeatherViewModel.initScreen(true) })
            BeachWeatherDisplay.Loading -> LoadingScreen()
            is BeachWeatherDisplay.ShowUi -> ShowSuccess(beachWeatherViewModel, state)
        }
    }
}

@Composable
private fun BeachLocationCard(
    item: BeachLocationItem,
    isSelected: Boolean,
    onItemClick: (isSelected: Boolean) -> Unit,
) {
    // Animates between 0 and 180 degrees so the arrow turns upside down while its card is open and
    // back when it closes.
    val rotation by animateFloatAsState(
        if (isSelected) {
            180f
        } else {
            0f
        },
        label = ""
    )
    BRCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BRTheme.dimens.xSmall),
        containerColor = BRTheme.colors.transparent,
        elevation = BRTheme.dimens.xxSmall,
        onClick = { onItemClick(isSelected) },
        shape = BRTheme.shapes.roundedCornerMedium,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BRTheme.colors.backgroundTintPrimary),


                ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(BRTheme.dimens.small),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.bottom_arrow_green),
                        contentDescription = null,
                        modifier = Modifier.rotate(rotation)
                    )
                    TextRegularBody(
                        modifier = Modifier.padding(start = BRTheme.dimens.small),
                        text = item.location, type = TextType.BOLD,
                    )

                }

                // Only the selected card shows its detail rows, with an animated expand and
                // collapse.
                AnimatedVisibility(
                    visible = isSelected, modifier = Modifier.fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Rows alternate tableTintTertiary and backgroundTintPrimary, giving a
                        // striped table under the header.
                        ExpandableArea(
                            color = BRTheme.colors.tableTintTertiary,
                            value = stringResource(
                                if (item.isSwimmingAllowed) {
                                    R.string.beach_weather_swimming_allowed
                                } else {
                                    R.string.beach_weather_swimming_not_allowed
                                }
                            ),
                            label = stringResource(R.string.beach_weather_flag)
                        )

                        ExpandableArea(
                            color = BRTheme.colors.backgroundTintPrimary,
                            value = item.wind,
                            label = stringResource(R.string.beach_weather_wind)
                        )

                        ExpandableArea(
                            color = BRTheme.colors.tableTintTertiary,
                            value = item.uv,
                            label = stringResource(R.string.beach_weather_uv)
                        )

                        // A null label makes this row show only the description text, with no bold
                        // label column.
                        ExpandableArea(
                            color = BRTheme.colors.backgroundTintPrimary,
                            value = item.description,
                            label = null
                        )
                    }
                }
            }
        },
    )
}

@Composable
private fun ExpandableArea(color: Color, value: String, label: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(horizontal = BRTheme.dimens.large)
            .padding(vertical = BRTheme.dimens.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights are shared only among the children that are present. With a label the split is 1
        // to 2, so the label gets a third of the width and the value two thirds; without one the
        // value takes the whole row.
        if (label != null) {
            TextRegularBody(
                modifier = Modifier.weight(1f),
                text = label, type = TextType.BOLD
            )
        }

        TextRegularBody(
            modifier = Modifier.weight(2f),
            text = value
        )
    }
}

@Composable
private fun ShowSuccess(beachWeatherViewModel: BeachWeatherViewModel, state: BeachWeatherDisplay.ShowUi) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement
            .spacedBy(BRTheme.dimens.small),
    ) {
        // Zero-height leading item. Because of spacedBy, it puts one small gap above the first
        // card.
        item {

        }
        // A card is open only when its index equals selectedItemIndex, so -1 leaves every card
        // closed. For example, with card 2 open, clicking card 2 sends -1 and closes it, while
        // clicking card 0 sends 0, which opens card 0 and closes card 2.
        itemsIndexed(state.list) { index, item ->
            BeachLocationCard(
                item = item,
                isSelected = index == state.selectedItemIndex,
                onItemClick = { selected ->
                    // clicking the open card closes it, any other card opens
                    beachWeatherViewModel.updateSelectedItem(if (selected) -1 else index)
                })
        }
    }

}
