/*
 * Carries one article record; id is its only non-null field, while publisher, content items, link
 * and the rest may be null.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineArticleEntity(
    val id: String,
    val imageUri: String?,
    val title: String?,
    val publisher: WeerzinePublisherEntity?,
    val authorAvatarMedium: String?,
    val authorName: String?,
    val publicationDate: String?,
    val contentItems: List<WeerzineContentItemEntity>?,
    val link: String?
)
