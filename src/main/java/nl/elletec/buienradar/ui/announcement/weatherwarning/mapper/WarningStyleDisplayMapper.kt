/*
 * Maps a warning color to the drawable used as its background.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle

class WarningStyleDisplayMapper @Inject constructor() {

    fun map(style: WarningStyle?): Int {
        // GREEN, null and any other value all give the green background, so every input gets a
        // drawable.
        return when (style) {
            WarningStyle.GREEN -> R.drawable.background_warning_green
            WarningStyle.YELLOW -> R.drawable.background_warning_yellow
            WarningStyle.ORANGE -> R.drawable.background_warning_orange
            WarningStyle.RED -> R.drawable.background_warning_red
            else -> R.drawable.background_warning_green
        }
    }
}
