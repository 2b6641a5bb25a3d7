/*
 * Retrofit interface for a profile's user alerts: POST creates or updates, GET lists, and DELETE
 * removes one alert by id, all under the same profile path.
 */
package nl.elletec.buienradar.data.components.alerts

import nl.elletec.buienradar.data.components.alerts.models.UserAlertEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserAlertApi {

    /**
     * Returns the raw Response, so callers must check the HTTP status themselves because Retrofit
     * does not throw on non-2xx codes.
     */
    @POST("/2.0/useralerts/{profileId}")
    suspend fun upsertUserAlert(
        @Path("profileId") profileId: String,
        @Body userAlert: UserAlertEntity
    ): Response<Unit>

    @GET("/2.0/useralerts/{profileId}")
    suspend fun getUserAlerts(
        @Path("profileId") profileId: String
    ): Response<List<UserAlertEntity>>

    @DELETE("/2.0/useralerts/{profileId}/{alertId}")
    suspend fun deleteAlert(
        @Path("profileId") profileId: String,
        @Path("alertId") userAlertId: String,
    ): Response<Unit>
}
