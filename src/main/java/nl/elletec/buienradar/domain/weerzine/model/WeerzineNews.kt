/*
 * Wraps a list of articles; data-class equality compares the lists element by element.
 */
package nl.elletec.buienradar.domain.weerzine.model

data class WeerzineNews(
    val articles: List<WeerzineArticle>,
)
