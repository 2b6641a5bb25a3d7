/*
 * Draws the current-weather card from the TodayViewModel's currentWeather LiveData, showing a
 * loading view, an error view with a retry action, or the full weather details.
 * CurrentWeatherViewCompose observes that state and hands each case to errorContent or
 * successContent. successContent builds a sunrise and sunset row, then one infoRow per detail
 * value. The caller's retry callback is passed down to the error view's click handler.
 */
package nl.elletec.buienradar.ui.today.current.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.ui.today.current.model.CurrentWeatherDisplay
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Composable
fun CurrentWeatherViewCompose(
    todayViewModel: TodayViewModel,
    onRetryClick: () -> Unit
) {

    // Until the LiveData has a value, observeAsState yields Loading, so the card opens on the
    // loading view instead of having to handle null; each later emission recomposes the card.
    val display by todayViewModel.currentWeather.observeAsState(
        CurrentWeatherDisplay.Loading
    )

    Surface(
        modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        tonalElevation = 0.dp,
        shadowElevation = BRTheme.dimens.xxxSmall
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(BRTheme.dimens.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Binding the value to a local is needed for smart casts, because Kotlin cannot
            // smart-cast a delegated property such as display.
            when (val current = display) {

                is CurrentWeatherDisplay.Loading -> LoadingScreen(BRTheme.colors.backgroundTintPrimary)

                is CurrentWeatherDisplay.Error -> errorContent(current, onRetryClick)

                is CurrentWeatherDisplay.Success -> successContent(current)
            }
        }
    }
}

@Composable
private fun infoRow(labelRes: Int, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Inside a Row the weight sets the width, so the two boxes share the space in the ratio
        // 0.6 to 0.45, which adds up to 1.05. On a 300 dp row the label gets about 171 dp and the
        // value about 129 dp.
        Box(
            modifier = Modifier.fillMaxWidth().weight(0.6F),
            contentAlignment = Alignment.TopStart
        ) {
            TextRegularBody(
                text = stringResource(labelRes),
                type = TextType.BOLD
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth().weight(0.45F),
            contentAlignment = Alignment.TopStart
        ) {
            TextRegularBody(text = value)
        }
    }
}

@Composable
private fun errorContent(
    error: CurrentWeatherDisplay.Error,
    onRetryClick: () -> Unit
) {
    // The header is nullable. When it is null, both the title and its spacer are left out, and the
    // card holds only the error view.
    error.header?.let {
        // The header fills the placeholder of the fixed current_weather_title string resource.
        TextH3(text = stringResource(R.string.current_weather_title, it))
        VerticalSpacer(BRTheme.dimens.small)
    }
    // Tapping the error view calls the caller's retry callback. The composable itself does not
    // reload anything.
    ErrorScreen(
        backgroundColor = BRTheme.colors.backgroundTintPrimary,
        onClick = { onRetryClick() }
    )
}

@Composable
private fun successContent(success: CurrentWeatherDisplay.Success) {
    // In the success case the header is a string resource id that comes from the state itself, and
    // it is formatted with the location name.
    TextH3(text = stringResource(success.header, success.locationName))

    VerticalSpacer(BRTheme.dimens.small)

    // Sunrise & Sunset
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 0.6 and 0.45 weights match the ones in infoRow, so the sunrise and sunset columns
        // line up with the label and value columns below the divider.
        Row(
            modifier = Modifier.fillMaxWidth().weight(0.6F),
            verticalAlignment = Alignment.Bottom
        ) {
            // With a null contentDescription, accessibility services skip the icon; the time text
            // next to it carries the information.
            Image(
                painter = painterResource(R.drawable.sunrise),
                modifier = Modifier.width(BRTheme.dimens.xxxLarge),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            TextRegularBody(
                text = success.sunrise,
                modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
                type = TextType.BOLD
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().weight(0.45F),
            verticalAlignment = Alignment.Bottom
        ) {
            Image(
                painter = painterResource(R.drawable.sunset),
                modifier = Modifier.width(BRTheme.dimens.xxxLarge),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            TextRegularBody(
                text = success.sunset,
                modifier = Modifier.padding(start = BRTheme.dimens.xSmall),
                type = TextType.BOLD
            )
        }
    }

    // Details
    HorizontalDivider(
        modifier = Modifier.padding(vertical = BRTheme.dimens.small),
        color = BRTheme.colors.dividerPrimary
    )
    // spacedBy inserts the xSmall gap only between the detail rows, not above the first row or
    // below the last.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.xSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // Each value is shown exactly as the display model provides it as a string; no formatting
        // or units are added here.
        infoRow(R.string.current_weather_feel_temperature, success.feelTemperature)
        infoRow(R.string.temperature_ground_label, success.groundTemperature)
        infoRow(R.string.uv_label, success.sunIntensity)
        infoRow(R.string.air_pressure_label, success.airPressure)
        infoRow(R.string.humidity_label, success.humidity)
        infoRow(R.string.wind_gusts_label, success.windGusts)
        infoRow(R.string.visibility_label, success.visibility)
    }
}
