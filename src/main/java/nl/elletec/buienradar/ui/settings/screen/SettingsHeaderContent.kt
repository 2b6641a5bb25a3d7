/*
 * Draws the bold third-level heading for the settings and preferences part of the settings list,
 * as a lazy list item.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.compose.ui.TextH3

internal object SettingsHeaderContent {

    @Composable
    fun LazyItemScope.render() {
        // Each padding call adds to the one before it. The heading gets small space on the left
        // and right, normal space below and extra large space above.
        TextH3(
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.small)
                .padding(bottom = BRTheme.dimens.normal)
                .padding(top = BRTheme.dimens.xLarge),
            text = stringResource(id = R.string.settings_and_preferences),
            type = TextType.BOLD
        )
    }

}
