/*
 * Wraps the remote account calls for photos, sync checks and subscription status in Outcome
 * values. Each method runs its remoteSource call inside Outcome.catching and returns a failure
 * from that step unchanged. A successful raw response is passed through mapper.toResult, and some
 * methods then convert the value further. photoMapper supplies both the date parser and the
 * per-photo entity mapping, and a failed conversion travels as a BindingException that is turned
 * back into a failure. The methods keep no state between calls, so they can be called in any
 * order.
 */
package unnamed

import java.time.LocalDateTime
import nl.elletec.buienradar.data.components.account.model.AccountSubscriptionStatusEntity
import nl.elletec.buienradar.data.components.account.model.AccountSyncStatusEntity
import nl.elletec.buienradar.data.components.account.model.AccountUserPhotoVideoEntity
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoToUpload

class AccountPhotoRepository(
    @JvmField val remoteSource: ApiService,
    @JvmField val mapper: ResultHandler,
    @JvmField val photoMapper: AuthStateHolder
) {
    /**
     * The mapped Outcome from toResult is returned untyped, without further conversion.
     */
    suspend fun fetchUserPhoto(id: Int): Outcome<*> {
        val response = Outcome.catching { remoteSource.fetchUserPhoto(id) }
        return when (response) {
            is OutcomeFailure -> response
            is OutcomeSuccess -> mapper.toResult(response.value)
        }
    }

    /**
     * Converts in two stages: toResult turns the raw response into an entity, then the date
     * strings are parsed into LocalDateTime values.
     */
    suspend fun getSubscriptionStatus(): Outcome<AccountSubscriptionStatus> {
        val response = Outcome.catching { remoteSource.getSubscriptionStatus() }
        return when (response) {
            is OutcomeFailure -> response
            is OutcomeSuccess -> when (val status = mapper.toResult(response.value)) {
                is OutcomeFailure -> status
                is OutcomeSuccess -> {
                    // The mapped value is taken to be an AccountSubscriptionStatusEntity.
                    val entity = status.value as AccountSubscriptionStatusEntity
                    val dateMapper = photoMapper.dateMapper as SnowPlowDataMapper
                    // Only BindingException is caught here, and its error becomes the returned
                    // failure.
                    try {
                        val id = entity.id
                        val subscriptionStatus = entity.subscriptionStatus
                        val trial = entity.isTrial
                        val startDate = entity.startDate
                        // A missing date stays null rather than failing. For example, an entity
                        // with a startDate but no endDate gives a parsed start and a null end.
                        val parsedStartDate: LocalDateTime? = if (startDate != null) {
                            dateMapper.parseDateTime(startDate).getOrThrow()
                        } else {
                            null
                        }
                        val endDate = entity.endDate
                        val parsedEndDate: LocalDateTime? = if (endDate != null) {
                            dateMapper.parseDateTime(endDate).getOrThrow()
                        } else {
                            null
                        }
                        val subscriptionTier = entity.subscriptionTier
                        // The last three arguments are always false, null and null here and are
                        // not read from the entity.
                        OutcomeSuccess(
                            AccountSubscriptionStatus(
                                id,
                                subscriptionStatus,
                                trial,
                                parsedStartDate,
                                parsedEndDate,
                                subscriptionTier,
                                false,
                                null,
                                null
                            )
                        )
                    } catch (exception: BindingException) {
                        Outcome.failure(exception.error)
                    }
                }
            }
        }
    }

    /**
     * The whole list either maps or fails, and no partial list is ever returned.
     */
    suspend fun getUserPhotos(userId: String?, token: String?): Outcome<List<AccountUserPhotoVideo>> {
        val response = Outcome.catching { remoteSource.getUserPhotos(userId, token) }
        return when (response) {
            is OutcomeFailure -> response
            is OutcomeSuccess -> when (val photos = mapper.toResult(response.value)) {
                is OutcomeFailure -> photos
                is OutcomeSuccess -> {
                    val entities = photos.value as List<AccountUserPhotoVideoEntity>
                    val entityMapper = photoMapper
                    try {
                        // The first entity whose mapping fails is rethrown as a BindingException,
                        // which stops the map and is caught below. With three entities where the
                        // second fails, that second error is returned. An empty list gives
                        // OutcomeSuccess of an empty list.
                        val mapped = entities.map { entity ->
                            when (val photo = entityMapper.map(entity)) {
                                is OutcomeFailure -> throw BindingException(photo.error)
                                is OutcomeSuccess -> photo.value as AccountUserPhotoVideo
                            }
                        }
                        OutcomeSuccess(mapped)
                    } catch (exception: BindingException) {
                        Outcome.failure(exception.error)
                    }
                }
            }
        }
    }

    /**
     * A null key returns a failure holding a message-less Throwable and makes no remote call.
     */
    suspend fun isPhotoUploaded(key: String?): Outcome<Boolean> {
        if (key == null) {
            return OutcomeFailure(Throwable())
        }
        val response = Outcome.catching { remoteSource.isPhotoUploaded(key = key) }
        return when (response) {
            is OutcomeFailure -> response
            is OutcomeSuccess -> when (val uploaded = mapper.toResult(response.value)) {
                is OutcomeFailure -> uploaded
                is OutcomeSuccess -> OutcomeSuccess(uploaded.value as Boolean)
            }
        }
    }

    /**
     * Succeeds only when the mapped statusCode is exactly 1. Any other code, such as 0 or 2, gives
     * a failure that carries no status code, just as a null key does.
     */
    suspend fun checkSyncStatus(key: String?): Outcome<Unit> {
        if (key == null) {
            return OutcomeFailure(Throwable())
        }
        val response = Outcome.catching { remoteSource.checkSyncStatus(key = key) }
        return when (response) {
            is OutcomeFailure -> response
            is OutcomeSuccess -> when (val syncStatus = mapper.toResult(response.value)) {
                is OutcomeFailure -> syncStatus
                is OutcomeSuccess -> if ((syncStatus.value as AccountSyncStatusEntity).statusCode == 1) {
                    OutcomeSuccess(Unit)
                } else {
                    OutcomeFailure(Throwable())
                }
            }
        }
    }

    /**
     * Like addPhoto, except that the remote call also receives userId; the toResult outcome is
     * returned as is.
     */
    suspend fun uploadPhoto(
        userId: Int,
        photo: AccountUserPhotoVideoToUpload
    ): Outcome<*> {
        val response = Outcome.catching { remoteSource.uploadPhoto(userId, photo) }
        return when (response) {
            is OutcomeFailure -> response
            is OutcomeSuccess -> mapper.toResult(response.value)
        }
    }

    suspend fun addPhoto(photo: AccountUserPhotoVideoToUpload): Outcome<*> {
        val response = Outcome.catching { remoteSource.addPhoto(photo = photo) }
        return when (response) {
            is OutcomeFailure -> response
            is OutcomeSuccess -> mapper.toResult(response.value)
        }
    }
}
