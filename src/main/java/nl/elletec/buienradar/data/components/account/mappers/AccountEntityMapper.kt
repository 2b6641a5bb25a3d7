/*
 * Turns account photo/video entities and subscription status entities into domain models wrapped
 * in TResult. Each mapper catches PreviousMapperError and returns its exception as a failure.
 * Nested pieces are mapped leniently: tags, location, user and dates fall back to an empty list or
 * null when absent or unmappable. The created date is passed through
 * MapperFailureCatcher.requireNotNull, and the list mapper unwraps each item through
 * MapperFailureCatcher.getOrReturn.
 */
package nl.elletec.buienradar.data.components.account.mappers

import javax.inject.Inject
import nl.elletec.buienradar.data.components.account.model.AccountSubscriptionStatusEntity
import nl.elletec.buienradar.data.components.account.model.AccountUserPhotoVideoEntity
import nl.elletec.buienradar.data.components.account.model.AccountUserPhotoVideoLocationEntity
import nl.elletec.buienradar.data.components.account.model.AccountUserPhotoVideoUserEntity
import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.domain.account.AccountSubscriptionStatus
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoLocation
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoUser
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError

class AccountEntityMapper
@Inject
constructor(
    private val localDateTimeMapper: LocalDateTimeMapper,
    private val accountUserPhotoVideoTypeMapper: AccountUserPhotoVideoTypeMapper
) {

  // Tags default to an empty list when absent. Location and user become null if absent or if their
  // own mapping fails, so a bad nested object leaves the photo itself intact.
  private fun mapPhotoVideo(
      entity: AccountUserPhotoVideoEntity
  ): TResult<AccountUserPhotoVideo> {
    try {
      // A PreviousMapperError from requireNotNull on created becomes this item's failure. A
      // failure from localDateTimeMapper instead leaves created null, and a mapped value is turned
      // into a java.time.LocalDateTime by parsing its toString form.
      return TResult.success(
          AccountUserPhotoVideo(
              id = entity.id,
              thumbUri = entity.thumbUri,
              imageUri = entity.imageUri,
              videoUri = entity.videoUri,
              title = entity.title,
              description = entity.description,
              tags =
                  entity.tags?.let { accountUserPhotoVideoTypeMapper.map(it) }
                      ?: emptyList(),
              views = entity.views,
              created =
                  localDateTimeMapper
                      .map(MapperFailureCatcher.requireNotNull(entity.created))
                      .getOrNull()?.let { java.time.LocalDateTime.parse(it.toString()) },
              location = entity.location?.let { mapLocation(it).getOrNull() },
              user = entity.user?.let { mapUser(it).getOrNull() }))
    } catch (e: PreviousMapperError) {
      return TResult.failure(e.exception)
    }
  }

  private fun mapLocation(
      entity: AccountUserPhotoVideoLocationEntity
  ): TResult<AccountUserPhotoVideoLocation> {
    try {
      return TResult.success(
          AccountUserPhotoVideoLocation(
              id = entity.id, name = entity.name, lat = entity.lat, lon = entity.lon))
    } catch (e: PreviousMapperError) {
      return TResult.failure(e.exception)
    }
  }

  private fun mapUser(
      entity: AccountUserPhotoVideoUserEntity
  ): TResult<AccountUserPhotoVideoUser> {
    try {
      return TResult.success(
          AccountUserPhotoVideoUser(
              id = entity.id, name = entity.name, avatarUri = entity.avatarUri))
    } catch (e: PreviousMapperError) {
      return TResult.failure(e.exception)
    }
  }

  fun map(
      entity: List<AccountUserPhotoVideoEntity>
  ): TResult<List<AccountUserPhotoVideo>> {
    try {
      // Items are unwrapped inside the try, so a PreviousMapperError raised for any item turns the
      // whole list into one failure rather than a partial result. An empty input gives a
      // successful empty list.
      return TResult.success(entity.map { MapperFailureCatcher.getOrReturn(mapPhotoVideo(it)) })
    } catch (e: PreviousMapperError) {
      return TResult.failure(e.exception)
    }
  }

  fun mapAccountSubscriptionStatus(
      entity: AccountSubscriptionStatusEntity
  ): TResult<AccountSubscriptionStatus> {
    try {
      // Both dates are optional: an absent date, or one localDateTimeMapper cannot map, is stored
      // as null instead of failing the status.
      return TResult.success(
          AccountSubscriptionStatus(
              id = entity.id,
              subscriptionStatus = entity.subscriptionStatus,
              isTrial = entity.isTrial,
              startDate = entity.startDate?.let { localDateTimeMapper.map(it).getOrNull() },
              endDate = entity.endDate?.let { localDateTimeMapper.map(it).getOrNull() },
              subscriptionTier = entity.subscriptionTier))
    } catch (e: PreviousMapperError) {
      return TResult.failure(e.exception)
    }
  }
}
