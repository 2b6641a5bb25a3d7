/*
 * Wraps a non-null list of article records, the same shape as the blogs and partners wrappers.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineNewsEntity(
    val articles: List<WeerzineArticleEntity>
)
