/*
 * Wraps a non-null list of articles; data-class copy and equality come generated.
 */
package nl.elletec.buienradar.domain.weerzine.model

data class WeerzineTips(
    val articles: List<WeerzineArticle>,
)
