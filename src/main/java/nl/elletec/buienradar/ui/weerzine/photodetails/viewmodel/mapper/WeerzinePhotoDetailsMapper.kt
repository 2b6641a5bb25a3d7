/*
 * Turns domain photos into display records one by one: map walks the list in order, and toDetails
 * copies each photo's fields, rebuilds the user and exif entries, and formats the creation time
 * with the injected formatter.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.viewmodel.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.weerzine.model.WeerzineExif
import nl.elletec.buienradar.domain.weerzine.model.WeerzinePhoto
import nl.elletec.buienradar.domain.weerzine.model.WeerzineUser
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter

class WeerzinePhotoDetailsMapper @Inject constructor(private val timeFormatter: TimeFormatter) {

    private fun toDetails(photo: WeerzinePhoto): WeerzinePhotoDetails {
        // A user object is always built, even when photo.user is null, giving one with all-null
        // fields rather than a null user.
        val user = WeerzineUser(id = photo.user?.id, name = photo.user?.name, avatarUri = photo.user?.avatarUri)
        val exif = photo.exif?.map { WeerzineExif(key = it.key, value = it.value) }
        // A null created time leaves date null instead of calling the formatter.
        val date = photo.created?.run { timeFormatter.formatLocalTime(this, TimeFormats.NORMAL_FORMAT) }
        return WeerzinePhotoDetails(
            thumbUri = photo.thumbUri,
            imageUri = photo.imageUri,
            title = photo.title,
            photographer = photo.photographer,
            videoUri = photo.videoUri,
            description = photo.description,
            views = photo.views,
            tags = photo.tags,
            user = user,
            exif = exif,
            date = date
        )
    }

    fun map(photos: List<WeerzinePhoto>): List<WeerzinePhotoDetails> {
        return photos.map { toDetails(it) }
    }

}
