/*
 * An analytics event pairing a radargraph Location with the SnowPlowEventInfo it carries.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.radargraph.domain.location.Location

data class CurrentLocationClicked(
    val location: Location,
    val snowPlowEventInfo: SnowPlowEventInfo
) : AnalyticsEvent()
