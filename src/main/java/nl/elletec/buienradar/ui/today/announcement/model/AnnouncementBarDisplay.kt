package nl.elletec.buienradar.ui.today.announcement.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle

/**
 * Display model for announcement bar UI components.
 */
data class AnnouncementBarDisplay(
    val barType: AnnouncementBarType,
    val warningStyle: WarningStyle?,
    val title: String,
    @param:ColorRes val textColorResId: Int,
    @param:ColorRes val backgroundColorResId: Int,
    @param:DrawableRes val continueIconImageResId: Int,
    @param:DrawableRes val cancelIconImageResId: Int,
    @param:ColorRes val contentColor: Int
)
