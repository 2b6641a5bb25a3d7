/*
 * Wraps a non-null list of article records, and no element may be null.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzinePartnersEntity(
    val articles: List<WeerzineArticleEntity>
)
