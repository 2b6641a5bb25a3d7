/*
 * Declares the two Retrofit GET endpoints the announcement repository calls, each returning the
 * raw Response for later mapping.
 */
package nl.elletec.buienradar.data.components.data.announcement

import retrofit2.Response
import retrofit2.http.GET

interface AnnouncementApi {

    @GET("/1.0/announcements/apps")
    suspend fun getAnnouncements(): Response<AnnouncementsEntity>

    @GET("/1.0/weatherwarningsforcountry/be")
    suspend fun getBelgiumWeatherWarning(): Response<AnnouncementsEntity.WeatherWarningOverviewEntity>
}
