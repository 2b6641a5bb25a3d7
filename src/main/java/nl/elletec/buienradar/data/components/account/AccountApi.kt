/*
 * Retrofit interface for account-host calls made without a session token: promotion offers,
 * voucher details, subscription extension, and featured or listed photos. AccountModule builds it
 * with ApiFactory.createApi on ACCOUNT_URL's resolved base. Every method is suspend and returns
 * the raw Response, so callers keep the status code that ResponseMapper.map needs. Each path
 * starts with a slash, which Retrofit resolves from the host root rather than under any path in
 * the base URL.
 */
package nl.elletec.buienradar.data.components.account

import nl.elletec.buienradar.data.components.promotions.PromotionOffersForUserEntity
import nl.elletec.buienradar.data.components.promotions.PromotionOffersVoucherDetailsEntity
import nl.elletec.buienradar.data.components.weerzine.WeerzineNewPhotoEntity
import nl.elletec.buienradar.data.components.weerzine.WeerzinePhotoEntity

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApi {

    @GET("/api/ActiveOffersForUser/GetFilteredActiveOffers")
    suspend fun getPromotionsForUser(
        @Query("transactionId") transactionId: String?,
        @Query("countryCode") countryCode: String,
        @Query("subscriptionPaymentPlatform") subscriptionPlatform: Int
    ): Response<List<PromotionOffersForUserEntity>>

    /**
     * The partnerId, transactionId and secret values become URL path segments, not query
     * parameters or a request body.
     */
    @GET("/api/VoucherDetails/{partnerId}/{transactionId}/{secret}")
    suspend fun getPromotionVoucherDetails(
        @Path("partnerId") partnerId: String,
        @Path("transactionId") transactionId: String,
        @Path("secret") secret: String,
        @Query("subscriptionPaymentPlatform") subscriptionPlatform: Int
    ): Response<PromotionOffersVoucherDetailsEntity>

    /**
     * POST with no body; both identifiers go only in the path.
     */
    @POST("/api/extend/subscriptionEndDate/{transactionId}/{countryCode}")
    suspend fun extendSubscription(
        @Path("transactionId") transactionId: String?,
        @Path("countryCode") countryCode: String,
    ): Response<Boolean>

    @GET("/api/Media/featured-photos")
    suspend fun getWeerzineWeatherPictures(): Response<List<WeerzineNewPhotoEntity>>

    /**
     * The last two path segments are fixed, so callers can vary only the collection.
     */
    @GET("/api/Media/GetMediaListing/{collection}/0/12")
    suspend fun getWeerzinePictureDetailsList(
        @Path("collection") collection: String
    ): Response<List<WeerzinePhotoEntity>>
}
