/*
 * Analytics event with a Location, whose SnowPlowEventInfo defaults to a no-argument instance when
 * omitted.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.radargraph.domain.location.Location

data class TodaySearchClicked(
    val location: Location,
    val snowPlowEventInfo: SnowPlowEventInfo = SnowPlowEventInfo()
) : AnalyticsEvent()
