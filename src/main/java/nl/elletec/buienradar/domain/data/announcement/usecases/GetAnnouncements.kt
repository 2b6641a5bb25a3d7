/*
 * Passes an optional location to AnnouncementRepository and returns its TResult unchanged.
 */
package nl.elletec.buienradar.domain.data.announcement.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.data.announcement.repository.AnnouncementRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.radargraph.domain.location.Location

class GetAnnouncements @Inject constructor(
    private val announcementRepository: AnnouncementRepository,
) {
    /**
     * The location defaults to null, so a call with no argument passes null to the repository and
     * leaves the no-location result to its implementation.
     */
    suspend operator fun invoke(location: Location? = null): TResult<Announcement> {
        return announcementRepository.getAnnouncements(location)
    }
}
