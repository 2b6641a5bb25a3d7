/*
 * Plain holder of seven nullable string labels that, unlike the event classes here, does not
 * extend AnalyticsEvent.
 */
package nl.elletec.buienradar.domain.analytics.models

data class TrackingLabels(
    val station: String?,
    val season: String?,
    val source: String?,
    val repositoryId: String?,

    val rain: String?,
    val temperature: String?,
    val wind: String?
)
