/*
 * Turns a domain warning icon into UI resources: the icon's type selects the image resource and
 * its color selects the color resource, each through its own mapper.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningIcon
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningIconDisplay

class WeatherWarningIconDisplayMapper @Inject constructor(
    private val warningTypeDisplayMapper: WarningTypeDisplayMapper,
    private val warningStyleDisplayMapper: WarningStyleDisplayMapper,
) {
    /**
     * Nothing is checked or defaulted here; whatever the two mappers return is passed straight
     * into the display.
     */
    fun map(icon: WeatherWarningIcon): WeatherWarningIconDisplay {
        return WeatherWarningIconDisplay(
            imageResId = warningTypeDisplayMapper.map(icon.type),
            colorResId = warningStyleDisplayMapper.map(icon.color)
        )
    }
}
