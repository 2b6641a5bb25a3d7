/*
 * Implements the account repository by calling the session API and turning each reply into a
 * TResult. Each method wraps its API call in safeRunAsync, then flatMaps the body through
 * ResponseMapper and, for photo lists and subscription status, through AccountEntityMapper, so a
 * failed step skips the steps after it. The two token-based methods fail at once on a null token
 * without calling the API.
 */
package nl.elletec.buienradar.data.components.account

import javax.inject.Inject
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.mappers.AccountEntityMapper
import nl.elletec.buienradar.data.components.account.model.DeletePhotoVideoEntity
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.AccountSubscriptionStatus
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoToUpload
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync

/**
 * The class keeps no state of its own, so its methods can be called in any order.
 */
class AccountDataRepository @Inject constructor(
    private val api: AccountSessionApi,
    private val responseMapper: ResponseMapper,
    private val accountEntityMapper: AccountEntityMapper,
) : AccountRepository {

    /**
     * ResponseMapper first turns the raw body into response objects, and AccountEntityMapper then
     * converts those into domain photo and video items.
     */
    override suspend fun getAccountUserPhotos(
        userId: String,
        photoType: String
    ): TResult<List<AccountUserPhotoVideo>> =
        TResult.safeRunAsync {
            api.getAccountUserPhotos(userId, photoType)
        }.flatMap { responseBody ->
            responseMapper.map(responseBody)
        }.flatMap { responses ->
            accountEntityMapper.map(responses)
        }

    override suspend fun getAccountSubscriptionStatus(): TResult<AccountSubscriptionStatus> =
        TResult.safeRunAsync {
            api.getAccountSubscriptionStatus()
        }.flatMap { responseBody ->
            responseMapper.map(responseBody)
        }.flatMap { subscriptionResponse ->
            accountEntityMapper.mapAccountSubscriptionStatus(subscriptionResponse)
        }

    /**
     * Update, upload and delete return only Unit, so success tells the caller just that the API
     * call did not throw and ResponseMapper accepted the reply.
     */
    override suspend fun updatePhoto(
        id: Int,
        accountUserPhotoVideoToUpload: AccountUserPhotoVideoToUpload
    ): TResult<Unit> =
        TResult.safeRunAsync {
            api.updatePhoto(id, accountUserPhotoVideoToUpload)
        }.flatMap { responseBody ->
            responseMapper.map(responseBody)
        }

    override suspend fun uploadPhoto(accountUserPhotoVideoToUpload: AccountUserPhotoVideoToUpload): TResult<Unit> =
        TResult.safeRunAsync {
            api.uploadPhoto(accountUserPhotoVideoToUpload)
        }.flatMap { responseBody ->
            responseMapper.map(responseBody)
        }

    override suspend fun deletePhoto(id: Int): TResult<Unit> =
        TResult.safeRunAsync {
            // The bare id is wrapped in DeletePhotoVideoEntity, the object the API's delete call
            // takes.
            api.deletePhoto(DeletePhotoVideoEntity(id))
        }.flatMap { responseBody ->
            responseMapper.map(responseBody)
        }

    /**
     * A null token gives a failure holding a Throwable with no message, and no request is sent.
     */
    override suspend fun getSubscriptionStatusFromToken(token: String?): TResult<Boolean> {
        token?.let {
            return TResult.safeRunAsync {
                // the first API parameter keeps its default value
                api.getSubscriptionStatusFromToken(tokenId = token)
            }.flatMap { responseBody ->
                responseMapper.map(responseBody)
            }.flatMap {
                // Wraps the mapped value unchanged as a success and adds no check of its own.
                TResult.success(it)
            }
        } ?: return TResult.failure(Throwable())
    }

    override suspend fun performSync(token: String?): TResult<Unit> {
        token?.let {
            // Only a statusCode of 1 counts as success, so a mapped reply with statusCode 0 or 2
            // becomes a failure even though the request itself went through.
            return TResult.safeRunAsync {
                // the first API parameter keeps its default value
                api.performSync(tokenId = token)
            }.flatMap { responseBody ->
                responseMapper.map(responseBody)
            }.flatMap { sync ->
                if (sync.statusCode == 1) TResult.success(Unit) else TResult.failure(Throwable())
            }
        } ?: return TResult.failure(Throwable())
    }
}
