/*
 * Small badge that puts an icon and a bold caption with the premium text side by side in one row.
 * The theme's tiny padding surrounds the row, and its colors and spacing come from BRTheme.
 */
package nl.elletec.buienradar.ui.today.radar.picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextCaption
import nl.elletec.buienradar.shared.compose.ui.TextType

internal object PremiumBadge {

    @Composable
    fun Content() {
        // Start arrangement keeps the icon and text packed to the left, and vertical centering
        // lines them up on one midline.
        Row(
            modifier = Modifier
                .padding(BRTheme.dimens.xxSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription lets accessibility services skip the icon, so only the
            // caption is read. The end padding spaces it from the text.
            Image(
                painter = painterResource(id = R.drawable.ic_blocked_white),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = BRTheme.dimens.xxxSmall, bottom = BRTheme.dimens.xxxSmall),
            )
            // Uses the active tab text color and bold weight.
            TextCaption(
                text = stringResource(id = R.string.premium),
                color = BRTheme.colors.buttonTabTextActive,
                type = TextType.BOLD,
            )
        }
    }
}
