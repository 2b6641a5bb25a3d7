/*
 * Declares the Retrofit endpoint for radar sprite metadata, plus an extension that spreads a
 * RadarRequestEntity into its path and query parameters.
 */
package nl.elletec.buienradar.data.components.radar

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RadarApi {
    /**
     * renderText and renderBackground are always sent as false; Retrofit leaves out any query
     * parameter whose value is null.
     */
    @GET("/2.0/metadata/sprite/{id}?renderText=false&renderBackground=false")
    suspend fun getRadar(
        @Path("id") id: String,
        @Query("history") history: Int?,
        @Query("forecast") forecast: Int?,
        @Query("skip") skip: Int?,
        @Query("startIndex") startIndex: Int?,
        @Query("subType") subType: String?
    ): RadarImageEntity
}

/**
 * Named arguments copy each request field across, including skip.
 */
suspend fun RadarApi.getRadar(requestEntity: RadarRequestEntity): RadarImageEntity {
    return getRadar(
        id = requestEntity.id,
        history = requestEntity.history,
        forecast = requestEntity.forecast,
        skip = requestEntity.skip,
        startIndex = requestEntity.startIndex,
        subType = requestEntity.subType
    )
}
