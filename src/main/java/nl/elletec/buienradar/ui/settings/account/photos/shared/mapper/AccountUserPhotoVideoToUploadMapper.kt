/*
 * Builds upload payloads for photos from one of two sources: an existing photo, or the values
 * chosen in the add form. Both overloads turn each tag into its lowercased toString and pass null
 * inputs through as null. Both format the creation date as UTC using the web-service pattern. The
 * first copies the existing location and passes no file. The second converts a chosen Location and
 * attaches the base64 content and file name.
 */
package nl.elletec.buienradar.ui.settings.account.photos.shared.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoLocation
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoToUpload
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.ui.view.mapping.TimeFormats
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class AccountUserPhotoVideoToUploadMapper @Inject constructor() {

    /**
     * Tags are mapped without a null check, so the photo's tag list must be non-null. For example,
     * a tag whose toString is "RAIN" becomes "rain".
     */
    fun map(accountUserPhotoVideo: AccountUserPhotoVideo) =
        AccountUserPhotoVideoToUpload(
            title = accountUserPhotoVideo.title,
            description = accountUserPhotoVideo.description,
            tags = accountUserPhotoVideo.tags.map { it.toString().lowercase() },
            creationDate = accountUserPhotoVideo.created
                ?.atOffset(java.time.ZoneOffset.UTC)
                ?.format(java.time.format.DateTimeFormatter.ofPattern(TimeFormats.WEB_SERVICE_TIMEZONE_FORMAT)),
            photographerName = accountUserPhotoVideo.user?.name,
            location = accountUserPhotoVideo.location,
        )

    /**
     * Every input may be null. Each one maps to a null field, or to a null location when no place
     * was chosen.
     */
    fun map(
        base64: String?,
        selectedLocation: Location?,
        selectedDate: LocalDateTime?,
        selectedTitle: String?,
        selectedDescription: String?,
        selectedAuthor: String?,
        selectedFileName: String?,
        selectedTags: List<AccountUserPhotoVideoType>?
    ) =
        AccountUserPhotoVideoToUpload(
            title = selectedTitle,
            description = selectedDescription,
            tags = selectedTags?.map { it.toString().lowercase() },
            creationDate = selectedDate
                ?.atOffset(ZoneOffset.UTC)
                ?.format(DateTimeFormatter.ofPattern(TimeFormats.WEB_SERVICE_TIMEZONE_FORMAT)),
            photographerName = selectedAuthor,
            location = selectedLocation?.let {
                // Name, latitude and longitude are copied as they are, while the numeric id is
                // turned into a string.
                AccountUserPhotoVideoLocation(it.name, it.id.toString(), it.latitude, it.longitude)
            },
            fileContent = base64,
            fileName = selectedFileName,
        )
}
