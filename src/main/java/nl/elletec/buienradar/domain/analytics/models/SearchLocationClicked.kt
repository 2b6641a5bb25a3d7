/*
 * An analytics event that pairs a chosen search Location with its SnowPlow tracking details.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.radargraph.domain.location.Location

data class SearchLocationClicked(
    val location: Location,
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
