/*
 * Analytics event whose country and name may be null but must still be passed, having no defaults.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SearchFavoriteClicked(
    val country: String?,
    val name: String?,
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
