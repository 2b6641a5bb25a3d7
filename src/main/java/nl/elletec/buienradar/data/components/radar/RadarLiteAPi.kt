/*
 * Declares a second Retrofit radar metadata endpoint on another path, with no skip parameter and
 * no fixed query flags.
 */
package nl.elletec.buienradar.data.components.radar

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RadarLiteAPi {
    @GET("/3.0/metadata/{id}")
    suspend fun getRadar(
        @Path("id") id: String,
        @Query("history") history: Int?,
        @Query("forecast") forecast: Int?,
        @Query("startIndex") startIndex: Int?,
        @Query("subType") subType: String?,
    ): RadarImageEntity
}

/**
 * Arguments are passed by position, so their order must match the interface; skip is not sent.
 */
suspend fun RadarLiteAPi.getRadar(requestEntity: RadarRequestEntity): RadarImageEntity? {
    return getRadar(
        requestEntity.id, requestEntity.history, requestEntity.forecast, requestEntity.startIndex, requestEntity.subType
    )
}
