/*
 * Retrofit endpoint for radar image metadata, plus an extension that builds the call from a
 * request entity.
 */
package nl.elletec.radargraph.data.radar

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
        @Query("subType") subType: String?
    ): RadarImageEntity

}

/**
 * Argument order sets the mapping: imagesBefore becomes history, imagesAfter becomes forecast,
 * imagesAfter2 becomes startIndex and reference becomes subType, and Retrofit leaves out null
 * query values.
 */
suspend fun RadarLiteAPi.getRadar(requestEntity: RadarRequestEntity): RadarImageEntity =
    requestEntity.let {
        getRadar(
            it.productKey,
            it.imagesBefore,
            it.imagesAfter,
            it.imagesAfter2,
            it.reference
        )
    }
