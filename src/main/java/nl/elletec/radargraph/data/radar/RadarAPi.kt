/*
 * Declares a Retrofit GET for radar metadata by id, plus an extension that unpacks a request
 * entity into the call's arguments.
 */
package nl.elletec.radargraph.data.radar

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RadarAPi {

    @GET("/3.0/metadata/{id}")
    suspend fun getRadar(
        @Path("id") id: String,
        @Query("history") history: Int?,
        @Query("forecast") forecast: Int?,
        @Query("startIndex") startIndex: Int?,
        @Query("subType") subType: String?) : RadarImageEntity

}

/**
 * Passes imagesAfter2 as startIndex and reference as subType; Retrofit leaves null query values
 * out of the URL.
 */
suspend fun RadarAPi.getRadar(requestEntity: RadarRequestEntity) =
        getRadar(requestEntity.productKey,
                requestEntity.imagesBefore,
                requestEntity.imagesAfter,
                requestEntity.imagesAfter2,
                requestEntity.reference)
