/*
 * A Compose top bar: a themed Surface with a slight shadow holds one Row, which fills the width
 * and pushes its single icon to the end. All sizes and colors come from BRTheme, so the bar
 * follows the theme. IconAction carries only resource ids, and the composable resolves them during
 * composition.
 */
package nl.elletec.buienradar.compose.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.shared.compose.theme.BRTheme

/**
 * The icon an action bar shows at its end.
 */
data class IconAction(
    @DrawableRes val icon: Int,
    @StringRes val contentDescription: Int,
)

/**
 * An action bar for a Scaffold's top bar, with the action icon at its end.
 */
@Composable
fun BRActionBarComposeScaffold(iconAction: IconAction) {
    Surface(
        color = BRTheme.colors.backgroundDefault,
        shadowElevation = BRTheme.dimens.xxSmall,
    ) {
        // Arrangement.End puts the icon at the trailing edge, which is the left edge in
        // right-to-left layouts. The horizontal padding keeps the icon away from that edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(BRTheme.dimens.xxLarge)
                .padding(horizontal = BRTheme.dimens.small),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The painter and the contentDescription are looked up from their resources at
            // composition, and screen readers read the description aloud.
            Image(
                painter = painterResource(iconAction.icon),
                contentDescription = stringResource(iconAction.contentDescription)
            )
        }
    }
}
