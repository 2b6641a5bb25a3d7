/*
 * Renders the alert-location editor in Compose: a description line, a card with a switch that is
 * on only for an automatic location, and, for a fixed location, a second card showing the chosen
 * name or a prompt. The composable holds no state of its own. Flipping the switch passes the
 * opposite kind of LocationDisplay to `listener`. Tapping the fixed-location row calls
 * `staticLocationListener`. The switch and the second card only change when the caller passes a
 * new `display` back in, so each reported value must be fed back for the UI to move.
 */
package nl.elletec.buienradar.ui.alerts.edit.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRSwitchButton
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.alerts.edit.models.LocationDisplay

@Composable
internal fun AlertLocationCompose(
    display: LocationDisplay,
    listener: (LocationDisplay) -> Unit,
    staticLocationListener: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = BRTheme.dimens.xxSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        TextRegularBody(
            modifier = Modifier.padding(
                start = BRTheme.dimens.small,
                top = BRTheme.dimens.small),
            text = stringResource(id = R.string.alert_automatic_location_description)
        )

        Surface(modifier = Modifier
            .heightIn(min = BRTheme.dimens.xxxLarge)
            .padding(top = BRTheme.dimens.xSmall),
            shape = BRTheme.shapes.roundedCornerMedium,
            color = BRTheme.colors.backgroundTintPrimary,
            shadowElevation = BRTheme.dimens.xxSmall
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(BRTheme.dimens.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextRegularBody(
                    text = stringResource(id = R.string.alert_automatic_location),
                    color = BRTheme.colors.textDefault
                )
                BRSwitchButton(
                    checked = display is LocationDisplay.AutomaticLocationDisplay,
                    onUpdate = remember(listener, display) {
                        {
                            // A fixed display flips to automatic, and every other display flips to
                            // a fixed one with null id and name. For example, switching off
                            // automatic yields FixedLocationDisplay(null, null), so the next
                            // composition shows the choose-location prompt.
                            val newDisplay = when(display) {
                                is LocationDisplay.FixedLocationDisplay -> {
                                    LocationDisplay.AutomaticLocationDisplay
                                }
                                else -> LocationDisplay.FixedLocationDisplay(null, null)
                            }
                            listener(newDisplay)
                        }
                    }
                )
            }
        }

        // Menu with fixed location
        if (display is LocationDisplay.FixedLocationDisplay) {
            // This card is composed only while `display` is fixed, so switching to automatic
            // removes it on the next composition.
            Surface(modifier = Modifier
                .heightIn(min = BRTheme.dimens.xxxLarge)
                .padding(top = BRTheme.dimens.xSmall),
                shape = BRTheme.shapes.roundedCornerMedium,
                color = BRTheme.colors.backgroundTintPrimary,
                shadowElevation = BRTheme.dimens.xxSmall
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            staticLocationListener()
                        }
                        .padding(BRTheme.dimens.small),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextRegularBody(
                        text = display.locationName ?: stringResource(id = R.string.alert_choose_location),
                        color = BRTheme.colors.textDefault
                    )
                    // The arrow has a fixed size of 10dp and a null content description, so
                    // accessibility services skip it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_green),
                        modifier = Modifier.size(10.dp),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
