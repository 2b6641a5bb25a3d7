/*
 * Carries one photo record with a non-null integer externalId and nullable strings.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineNewPhotoEntity(
    val externalId: Int,
    val thumbnailUrl: String?,
    val altText: String?
)
