/*
 * Models an announcement as teaser text plus an optional type, and the type is either an
 * informational body with a teaser flag or a weather warning with a style.
 */
package nl.elletec.buienradar.domain.data.announcement.model

import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle

data class Announcement(
    val type: AnnouncementType?,
    val teaserText: String
) {
    /**
     * Because the class is sealed, a `when` over a non-null type covers Info and WeatherWarning
     * exhaustively, but callers must handle a null type first.
     */
    sealed class AnnouncementType {
        data class Info(
            val body: String,
            val showTeaser: Boolean
        ) : AnnouncementType()

        data class WeatherWarning(
            val body: WeatherWarningBody?,
            val color: WarningStyle
        ) : AnnouncementType()
    }
}
