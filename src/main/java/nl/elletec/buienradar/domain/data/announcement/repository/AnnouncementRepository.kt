/*
 * Declares the fetching of announcements wrapped in TResult; the location is nullable, so a
 * request can be made without one.
 */
package nl.elletec.buienradar.domain.data.announcement.repository

import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

interface AnnouncementRepository {

    suspend fun getAnnouncements(location: Location?): TResult<Announcement>
}
