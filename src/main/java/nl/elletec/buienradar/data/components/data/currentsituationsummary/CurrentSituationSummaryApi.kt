/*
 * Retrofit endpoint returning the wrapped current situation summary for a fixed path id.
 */
package nl.elletec.buienradar.data.components.data.currentsituationsummary

import retrofit2.Response
import retrofit2.http.GET

interface CurrentSituationSummaryApi {
    @GET("/1.0/currentsituationsummary/6260")
    suspend fun getCurrentSituationSummary(): Response<CurrentSituationSummaryEntity>
}
