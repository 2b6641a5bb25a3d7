/*
 * Turns an optional announcement type into display text: an Info type yields its body, while null
 * or any other type falls back to the announcement_none string.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo.mapper

import android.content.res.Resources
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import javax.inject.Inject

class BackendInfoDisplayMapper @Inject constructor() {

    fun map(resources: Resources, type: Announcement.AnnouncementType?): String = when (type) {
        is Announcement.AnnouncementType.Info -> type.body
        else -> resources.getString(R.string.announcement_none)
    }
}
