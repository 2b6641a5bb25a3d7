/*
 * Wraps a list of articles; the list is required and cannot be null.
 */
package nl.elletec.buienradar.domain.weerzine.model

data class WeerzinePartners(
    val articles: List<WeerzineArticle>,
)
