/*
 * Builds the detail view for one warning location by combining the chosen location's name and
 * alerts with the announcement's title and summary. Unlike the day mapper, a type that is not a
 * weather warning makes the extract helpers throw IllegalStateException rather than return a
 * failure, so map throws too.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDetailDisplay

class WeatherWarningDetailDisplayMapper @Inject constructor() {

    /**
     * Gives null when the warning has no body or no summary; map turns that into an empty string.
     */
    private fun extractSummary(type: Announcement.AnnouncementType?): String? {
        return when (type) {
            is Announcement.AnnouncementType.WeatherWarning -> type.body?.summary
            is Announcement.AnnouncementType.Info -> throw IllegalStateException()
            else -> throw IllegalStateException()
        }
    }

    private fun extractTitle(type: Announcement.AnnouncementType?): String? {
        return when (type) {
            is Announcement.AnnouncementType.WeatherWarning -> type.body?.title
            is Announcement.AnnouncementType.Info -> throw IllegalStateException()
            else -> throw IllegalStateException()
        }
    }

    fun map(
        location: LocationDisplay?,
        announcement: Announcement
    ): WeatherWarningDetailDisplay {
        // A null location gives an empty name and null alerts, so the view can still be built
        // before a location is chosen.
        return WeatherWarningDetailDisplay(
            locationName = location?.name ?: "",
            locationAlerts = location?.alerts,
            title = extractTitle(announcement.type) ?: "",
            summary = extractSummary(announcement.type) ?: ""
        )
    }
}
