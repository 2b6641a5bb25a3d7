/*
 * Fetches the announcement for the app, using Belgian weather warnings for a Belgian location and
 * the general app announcements otherwise. Each loader runs the API call inside safeRunAsync,
 * converts the Response with responseMapper, then maps the body with announcementMapper. A Failure
 * at any stage is passed back unchanged.
 */
package nl.elletec.buienradar.data.components.data.announcement

import javax.inject.Inject
import javax.inject.Singleton
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.data.announcement.repository.AnnouncementRepository
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import nl.elletec.radargraph.domain.location.Location

@Singleton
class AnnouncementDataRepository @Inject constructor(
    private val announcementApi: AnnouncementApi,
    private val responseMapper: ResponseMapper,
    private val announcementMapper: AnnouncementMapper,
) : AnnouncementRepository {

    /**
     * The nullable return lets getAnnouncements fall back to the general list. A Failure is not
     * null, so a failed Belgian request is returned as is rather than replaced.
     */
    private suspend fun loadBelgiumWeatherWarning(): TResult<Announcement>? {
        return when (val result = TResult.safeRunAsync { announcementApi.getBelgiumWeatherWarning() }) {
            is TResult.Success -> {
                val entity = responseMapper.map(result.value)
                when (entity) {
                    is TResult.Failure -> entity
                    is TResult.Success -> announcementMapper.mapWeatherWarningOverviewEntity(entity.value)
                }
            }
            is TResult.Failure -> result
        }
    }

    private suspend fun loadAnnouncements(): TResult<Announcement> {
        return when (val result = TResult.safeRunAsync { announcementApi.getAnnouncements() }) {
            is TResult.Success -> {
                val entity = responseMapper.map(result.value)
                when (entity) {
                    is TResult.Failure -> entity
                    is TResult.Success -> announcementMapper.map(entity.value)
                }
            }
            is TResult.Failure -> result
        }
    }

    override suspend fun getAnnouncements(location: Location?): TResult<Announcement> {
        // Without a location, or when the chosen source yields nothing, fall back to the general announcements
        val result = when {
            location == null -> null
            location.isBeLocation() -> loadBelgiumWeatherWarning()
            else -> loadAnnouncements()
        }
        // The fallback runs only on null, from a null location or a null Belgian result. A
        // non-Belgian location has already loaded the general list, so it is not fetched twice.
        return result ?: loadAnnouncements()
    }
}
