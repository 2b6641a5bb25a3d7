package nl.elletec.buienradar.ui.today.announcement.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.data.announcement.model.Announcement.AnnouncementType
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay

/**
 * Mapper that routes [Announcement] to the appropriate specific mapper based on announcement type
 */
class AnnouncementBarDisplayMapper @Inject constructor(
    private val infoMapper: InfoAnnouncementBarDisplayMapper,
    private val warningMapper: WarningAnnouncementBarDisplayMapper
) {

    /**
     * Routes to appropriate mapper based on announcement type
     * @param announcement The announcement to map
     * @param isDutchLocation whether the location is Dutch; null is not treated as false
     * @return AnnouncementBarDisplay for display, or null if announcement should not be displayed
     */
    fun map(
        announcement: Announcement,
        isDutchLocation: Boolean?
    ): AnnouncementBarDisplay? {
        // Only Info and WeatherWarning can produce a bar; any other announcement type maps to null
        // and shows nothing.
        return when (val type = announcement.type) {
            is AnnouncementType.Info -> {
                infoMapper.map(type, announcement.teaserText)
            }
            is AnnouncementType.WeatherWarning -> {
                // Only warnings receive isDutchLocation, so Info bars show regardless of location.
                warningMapper.map(type, announcement.teaserText, isDutchLocation)
            }
            else -> null
        }
    }
}
