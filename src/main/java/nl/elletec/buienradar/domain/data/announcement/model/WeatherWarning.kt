/*
 * A single weather warning with its code, icon, type name, text and a start-to-end window held as
 * LocalDateTime, so it carries no time zone.
 */
package nl.elletec.buienradar.domain.data.announcement.model

import java.time.LocalDateTime

data class WeatherWarning(
    val code: String,
    val icon: WeatherWarningIcon,
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val text: String,
    val typeName: String
)
