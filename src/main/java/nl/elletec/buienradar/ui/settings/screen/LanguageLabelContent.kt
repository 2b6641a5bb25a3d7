/*
 * Shows which language is chosen, in the ghost text colour.
 */
package nl.elletec.buienradar.ui.settings.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.ui.settings.model.LanguageDisplay

internal class LanguageLabelContent(
    private val languages: List<LanguageDisplay>
) {

    @Composable
    fun render() {
        // Uses the title of the first entry marked selected. For example, [a not selected, b
        // selected] shows b's title. If no entry is selected, or the list is empty, the generic
        // language string is shown instead.
        TextRegularBody(
            text = stringResource(
                id = languages.firstOrNull { it.isSelected }?.title ?: R.string.settings_language
            ),
            color = BRTheme.colors.textGhost
        )
    }
}
