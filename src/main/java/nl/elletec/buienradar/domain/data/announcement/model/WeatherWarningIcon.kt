/*
 * Pairs a warning type with a display style; both are nullable, so either may be absent.
 */
package nl.elletec.buienradar.domain.data.announcement.model

import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle
import nl.elletec.buienradar.domain.data.announcement.enums.WarningType

data class WeatherWarningIcon(
    val type: WarningType?,
    val color: WarningStyle?
)
