package nl.elletec.buienradar.domain.data.announcement.model

import unnamed.gia
import unnamed.iia

/**
 * Type and color are both nullable, so an icon can lack either or both.
 */
data class WeatherWarningIcon(
    val type: iia?,
    val color: gia?
)
