/*
 * Shows the name of the chosen dark mode setting in the ghost text colour.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.ui.darkmode.model.DarkModeDisplay

internal class DarkModeLabelContent(
    private val display: DarkModeDisplay?
) {

    @Composable
    fun render() {
        // A null display falls back to the automatic theme string; otherwise display.title is used
        // as the string resource id.
        TextRegularBody(
            text = stringResource(id = display?.title ?: R.string.settings_theme_automatic),
            color = BRTheme.colors.textGhost
        )
    }
}
