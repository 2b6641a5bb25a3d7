/*
 * Analytics event whose only payload is the id of an article.
 */
package nl.elletec.buienradar.domain.analytics.models

data class WeerzineSourceClicked(
    val articleId: String
) : AnalyticsEvent()
