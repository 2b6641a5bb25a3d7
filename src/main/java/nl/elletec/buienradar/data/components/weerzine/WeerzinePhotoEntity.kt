/*
 * Holds one photo record with media links, metadata, the uploading user and EXIF entries.
 */
package nl.elletec.buienradar.data.components.weerzine

/**
 * Only id is non-nullable; every other field accepts null.
 */
data class WeerzinePhotoEntity(
    val id: String,
    val thumbUri: String?,
    val imageUri: String?,
    val title: String?,
    val photographer: String?,
    val videoUri: String?,
    val description: String?,
    val views: Int?,
    val created: String?,
    val tags: List<String>?,
    val user: WeerzineUserEntity?,

    val exif: List<WeerzineExifEntity>?
)
