/*
 * Renders one horizontally padded, bold, single-line label with the location name of a
 * ZoomRadarDisplay, or no name when none is available.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.ui.zoom.model.ZoomRadarDisplay

/**
 * display may be null, and the safe calls below then make the text null as well instead of
 * throwing.
 */
private class LocationNameRow(private val display: ZoomRadarDisplay?) {

    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // maxLines = 1 asks the text to stay on a single line, and the padding uses the
            // theme's small dimension on both sides.
            TextRegularBody(
                modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
                text = display?.location?.name,
                type = TextType.BOLD,
                maxLines = 1
            )
        }
    }
}
