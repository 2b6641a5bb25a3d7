/*
 * Reverses DelegateNightModeMapper, turning the three AppCompatDelegate night modes back into
 * DarkMode values.
 */
package nl.elletec.buienradar.data.components.darkmode.mapper

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import javax.inject.Inject
import nl.elletec.buienradar.domain.darkmode.model.DarkMode

class DarkModeMapper @Inject constructor() {

    /**
     * Returns domain DarkMode value of the AppCompatDelegate night mode value
     */
    fun map(value: Int): DarkMode = when (value) {
        // Any other value, such as MODE_NIGHT_AUTO_BATTERY, reaches the else branch and throws
        // IllegalStateException.
        MODE_NIGHT_FOLLOW_SYSTEM -> DarkMode.AUTOMATIC
        MODE_NIGHT_NO -> DarkMode.LIGHT_MODE
        MODE_NIGHT_YES -> DarkMode.DARK_MODE
        else -> throw IllegalStateException("applyDefaultMode() not called first")
    }
}
