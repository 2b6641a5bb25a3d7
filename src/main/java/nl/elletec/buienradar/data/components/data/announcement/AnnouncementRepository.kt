/*
 * Gets the announcement to show for an optional location and returns it as a Result. A location
 * with isBeLocation set gets the weather warning overview. Any other location, and a null
 * location, gets the announcement info instead. Each fetch runs the API call inside
 * runSuspendCatching, then passes the response through the response handler and finally through
 * the mapper.
 */
package nl.elletec.buienradar.data.components.data.announcement

import nl.elletec.radargraph.domain.location.Location

import unnamed.Announcement
import unnamed.AnnouncementRepositoryPort
import unnamed.BindingException
import unnamed.ResponseHandler
import unnamed.Result
import unnamed.binding
import unnamed.flatMap
import unnamed.runSuspendCatching

class AnnouncementRepository(
    private val remoteSource: AnnouncementApi,
    private val responseHandler: ResponseHandler,
    private val mapper: AnnouncementMapper
) : AnnouncementRepositoryPort {

    override suspend fun fetchAnnouncement(location: Location?): Result<Announcement?> {
        // Both branches return a non-null Result, so this is null only when location is null.
        val announcement = location?.run {
            if (isBeLocation) {
                this@AnnouncementRepository.fetchWeatherWarnings()
            } else {
                this@AnnouncementRepository.fetchAnnouncementInfo()
            }
        }

        // A null location goes to the announcement info path, the same as a location without
        // isBeLocation.
        return when (announcement) {
            null -> fetchAnnouncementInfo()
            else -> announcement
        }
    }

    private suspend fun fetchWeatherWarnings(): Result<Announcement?> {
        return Result.runSuspendCatching { remoteSource.fetchWeatherWarningOverview() }
            .flatMap { responseHandler.toResultFromResponse(it) }
            .flatMap { mapper.mapOverviewTeaser(overview = it) }
    }

    private suspend fun fetchAnnouncementInfo(): Result<Announcement?> {
        return Result.runSuspendCatching { remoteSource.fetchAnnouncementInfo() }
            .flatMap { responseHandler.toResultFromResponse(it) }
            .flatMap { announcements ->
                // A missing info or warnings block ends up as a failed result
                Result.binding {
                    // Because showteaser is nullable, comparing it with true sends both null and
                    // false to the warnings branch. For example, a missing info block with
                    // warnings present still gives a warnings teaser.
                    when {
                        // If info should be shown, use that data
                        announcements.info?.showteaser == true ->
                            mapper.mapBackendInfo(
                                info = announcements.info ?: throw BindingException(NullPointerException())
                            ).get()
                        // Otherwise, use weather warnings
                        else ->
                            mapper.mapOverviewTeaser(
                                overview = announcements.warnings ?: throw BindingException(NullPointerException())
                            ).get()
                    }
                }
            }
    }
}
