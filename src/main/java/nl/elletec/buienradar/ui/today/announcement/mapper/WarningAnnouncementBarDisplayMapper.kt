package nl.elletec.buienradar.ui.today.announcement.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle
import nl.elletec.buienradar.domain.data.announcement.model.Announcement.AnnouncementType
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType

/**
 * Mapper that transforms Weather Warning announcements to AnnouncementBarDisplay
 */
class WarningAnnouncementBarDisplayMapper @Inject constructor(
    private val warningStyleColorMapper: WarningStyleColorDisplayMapper
) {

    /**
     * Maps weather warnings with severity RED or ORANGE, unless the location is known not to be Dutch.
     */
    fun map(
        warning: AnnouncementType.WeatherWarning,
        teaserText: String,
        isDutchLocation: Boolean?
    ): AnnouncementBarDisplay? {
        // Only show RED and ORANGE warnings, and not for locations known to be outside the Netherlands
        if (isDutchLocation == false ||
            (warning.color != WarningStyle.RED && warning.color != WarningStyle.ORANGE)) {
            // Only an explicit false hides the bar, so a null isDutchLocation still shows it.
            // GREEN and YELLOW always return null here, so only the ORANGE and RED colour branches
            // are reached from this mapper.
            return null
        }

        // Background and content colours both follow warning.color. For RED the content colour is
        // white, like the text and icons.
        return AnnouncementBarDisplay(
            barType = AnnouncementBarType.WARNING,
            warningStyle = warning.color,
            title = teaserText,
            textColorResId = R.color.white,
            backgroundColorResId = warningStyleColorMapper.map(warning.color),
            continueIconImageResId = R.drawable.ic_chevron_right_white,
            cancelIconImageResId = R.drawable.ic_cancel_white,
            contentColor = warningStyleColorMapper.mapContentColor(warning.color)
        )
    }
}
