/*
 * Suspend contract for account data: paged user photos, subscription status, syncing, and photo
 * upload, update and delete. Every call returns its outcome wrapped in TResult.
 */
package nl.elletec.buienradar.domain.account

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoToUpload
import nl.elletec.buienradar.domain.utils.common.TResult

interface AccountRepository {

    /**
     * Paging offset and size travel as strings, not numbers.
     */
    suspend fun getAccountUserPhotos(offset: String, pageSize: String): TResult<List<AccountUserPhotoVideo>>
    suspend fun getAccountSubscriptionStatus(): TResult<AccountSubscriptionStatus>
    suspend fun getSubscriptionStatusFromToken(tokenId: String?): TResult<Boolean>

    suspend fun performSync(tokenId: String?): TResult<Unit>

    suspend fun uploadPhoto(photoVideoToUpload: AccountUserPhotoVideoToUpload): TResult<Unit>
    /**
     * Replaces the content of the existing photo with this id.
     */
    suspend fun updatePhoto(
        id: Int,
        photoVideoToUpload: AccountUserPhotoVideoToUpload
    ): TResult<Unit>

    suspend fun deletePhoto(id: Int): TResult<Unit>


}
