package nl.elletec.buienradar.ui.today.announcement.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle

/**
 * Mapper that transforms WarningStyle to corresponding color resources.
 */
class WarningStyleColorDisplayMapper @Inject constructor() {

    /**
     * Maps WarningStyle to color resource for background colors.
     */
    fun map(style: WarningStyle): Int {
        // This when covers every enum value with no else. A new WarningStyle value fails
        // compilation until both mappings handle it.
        return when (style) {
            WarningStyle.GREEN -> R.color.weather_warning_green
            WarningStyle.YELLOW -> R.color.weather_warning_yellow
            WarningStyle.ORANGE -> R.color.weather_warning_orange
            WarningStyle.RED -> R.color.weather_warning_red
        }
    }

    /**
     * Maps WarningStyle to content color (for text, icons).
     */
    fun mapContentColor(style: WarningStyle): Int {
        // ORANGE content uses buienradar_blue and RED uses white. GREEN and YELLOW reuse their
        // background colour.
        return when (style) {
            WarningStyle.GREEN -> R.color.weather_warning_green
            WarningStyle.YELLOW -> R.color.weather_warning_yellow
            WarningStyle.ORANGE -> R.color.buienradar_blue
            WarningStyle.RED -> R.color.white
        }
    }
}
