/*
 * Wraps a non-null list of article records, which may still be empty.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineBlogsEntity(
    val articles: List<WeerzineArticleEntity>
)
