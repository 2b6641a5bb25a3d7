/*
 * Converts an Info announcement into an INFO announcement bar with fixed grey text and icons, a
 * fixed background and blue content color, or into null when its showTeaser flag is false.
 */
package nl.elletec.buienradar.ui.today.announcement.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.announcement.model.Announcement.AnnouncementType
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarType

/**
 * Mapper that transforms Info announcements to AnnouncementBarDisplay
 */
class InfoAnnouncementBarDisplayMapper @Inject constructor(
    private val toggleConfig: ToggleConfig
) {

    /**
     * Uses the announcement's teaserText unchanged as the bar title, so an empty teaser still
     * yields a bar with an empty title.
     */
    fun map(
        info: AnnouncementType.Info,
        teaserText: String
    ): AnnouncementBarDisplay? {
        // Don't show if showTeaser is false
        if (!info.showTeaser) {
            // AnnouncementBarDisplayMapper passes this null straight back, so no bar is built for
            // this announcement.
            return null
        }

        // warningStyle stays null because only warning bars carry a style, and every color here is
        // fixed instead of derived from the announcement.
        return AnnouncementBarDisplay(
            barType = AnnouncementBarType.INFO,
            warningStyle = null,
            title = teaserText,
            textColorResId = R.color.grey_text_74,
            backgroundColorResId = R.color.announcement_new_background,
            continueIconImageResId = R.drawable.ic_chevron_right_grey,
            cancelIconImageResId = R.drawable.ic_cancel_grey,
            contentColor = R.color.buienradar_blue
        )
    }
}
