/*
 * Turns a domain DarkMode into the display model for the settings screen by attaching the string
 * resource for its title. The when in titleResFor returns a value and has no else branch, so it
 * must cover every DarkMode; a new mode will not compile until it gets a title here.
 */
package nl.elletec.buienradar.ui.darkmode.mappers

import androidx.annotation.StringRes
import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.darkmode.model.DarkMode
import nl.elletec.buienradar.ui.darkmode.model.DarkModeDisplay

class DarkModeDisplayMapper @Inject constructor() {

    @StringRes
    private fun titleResFor(darkMode: DarkMode): Int {
        return when (darkMode) {
            DarkMode.AUTOMATIC -> R.string.settings_theme_automatic
            DarkMode.DARK_MODE -> R.string.settings_theme_dark_mode
            DarkMode.LIGHT_MODE -> R.string.settings_theme_light_mode
        }
    }

    fun map(darkMode: DarkMode): DarkModeDisplay {
        return DarkModeDisplay(
            title = titleResFor(darkMode),
            mode = darkMode
        )
    }
}
