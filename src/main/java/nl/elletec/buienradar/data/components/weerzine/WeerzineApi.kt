/*
 * Declares the Retrofit endpoints for the Weerzine backend: five parameterless overview sections,
 * one article detail call and one article list call selected by block type. Each call is a suspend
 * function that returns the raw Response, so HTTP error statuses reach the caller instead of being
 * thrown.
 */
package nl.elletec.buienradar.data.components.weerzine

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WeerzineApi {

    @GET("/api/OverviewHeader")
    suspend fun getWeerzineHeader(): Response<WeerzineHeaderEntity>

    @GET("/api/OverviewWeatherNews")
    suspend fun getWeerzineWeatherNews(): Response<WeerzineNewsEntity>

    @GET("/api/OverviewWeatherBlogs")
    suspend fun getWeerzineWeatherBlogs(): Response<WeerzineBlogsEntity>

    @GET("/api/OverviewPartnerContent")
    suspend fun getWeerzinePartnerContent(): Response<WeerzinePartnersEntity>

    @GET("/api/OverviewWeatherTips")
    suspend fun getWeerzineWeatherTips(): Response<WeerzineTipsEntity>

    /**
     * Retrofit leaves a null publisherName out of the query string.
     */
    @GET("/api/Detail")
    suspend fun getWeerzineArticleDetail(
        @Query("articleId") id: String,
        @Query("publisherName") publisherName: String?
    ): Response<WeerzineArticleEntity>

    @GET("/api/ArticleList")
    suspend fun getWeerzineArticleList(
        @Query("articleBlockType") type: String
    ): Response<List<WeerzineArticleEntity>>

}
