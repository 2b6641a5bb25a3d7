/*
 * Wraps a list of article entities; the list is declared non-null.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineTipsEntity(
    val articles: List<WeerzineArticleEntity>
)
