/*
 * Retrofit interface for account calls, built by AccountModule through
 * ApiFactory.createApiWithSessionToken. It covers account and subscription status, a sync call,
 * paging through the user's photos, and creating, updating or removing a photo. Each method
 * returns the raw Response, which leaves status handling to callers, for example through
 * ResponseMapper.
 */
package nl.elletec.buienradar.data.components.account

import nl.elletec.buienradar.data.components.account.model.AccountSubscriptionStatusEntity
import nl.elletec.buienradar.data.components.account.model.AccountSyncStatusEntity
import nl.elletec.buienradar.data.components.account.model.AccountUserPhotoVideoEntity
import nl.elletec.buienradar.data.components.account.model.DeletePhotoVideoEntity
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoToUpload

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountSessionApi {

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit appends it to the base
     * URL's path instead of starting at the host root.
     */
    @GET("api/accountinfo")
    suspend fun getAccountSubscriptionStatus(): Response<AccountSubscriptionStatusEntity>

    /**
     * The platform segment defaults to 2; since it comes first, a caller that omits it must pass
     * tokenId as a named argument.
     */
    @GET("/api/verify/subscriptionStatus/{subscriptionPlatform}/{transactionId}")
    suspend fun getSubscriptionStatusFromToken(
        @Path("subscriptionPlatform") platform: Int = 2,
        @Path("transactionId") tokenId: String
    ): Response<Boolean>

    @GET("/api/account/sync/{subscriptionPlatform}/{transactionId}")
    suspend fun performSync(
        @Path("subscriptionPlatform") platform: Int = 2,
        @Path("transactionId") tokenId: String
    ): Response<AccountSyncStatusEntity>

    /**
     * Offset and page size are sent as path text, so callers convert numbers to strings first.
     */
    @GET("/api/media/by-uid/nl/{offset}/{pageSize}")
    suspend fun getAccountUserPhotos(
        @Path("offset") offset: String,
        @Path("pageSize") pageSize: String
    ): Response<List<AccountUserPhotoVideoEntity>>

    /**
     * PUT addresses an existing file by id, while uploadPhoto below sends the same body type with
     * POST to create one.
     */
    @PUT("/api/media/{fileId}")
    suspend fun updatePhoto(
        @Path("fileId") fileId: Int,
        @Body body: AccountUserPhotoVideoToUpload
    ): Response<Unit>

    @POST("/api/media")
    suspend fun uploadPhoto(
        @Body body: AccountUserPhotoVideoToUpload
    ): Response<Unit>

    /**
     * Removal is a POST carrying a DeletePhotoVideoEntity body, not an HTTP DELETE.
     */
    @POST("/api/newzulu/media/removemedia")
    suspend fun deletePhoto(
        @Body id: DeletePhotoVideoEntity
    ): Response<Unit>
}
