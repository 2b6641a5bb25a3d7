/*
 * Turns a DarkMode choice into the AppCompatDelegate constant that is stored and applied.
 */
package nl.elletec.buienradar.data.components.darkmode.mapper

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import javax.inject.Inject
import nl.elletec.buienradar.domain.darkmode.model.DarkMode

class DelegateNightModeMapper @Inject constructor() {

    /**
     * Returns AppCompatDelegate night mode value of the domain model
     */
    fun map(value: DarkMode): Int = when (value) {
        // The when has no else, so adding a DarkMode value stops compilation until it is mapped
        // here; DarkModeMapper needs the reverse case too.
        DarkMode.AUTOMATIC -> MODE_NIGHT_FOLLOW_SYSTEM
        DarkMode.DARK_MODE -> MODE_NIGHT_YES
        DarkMode.LIGHT_MODE -> MODE_NIGHT_NO
    }
}
