/*
 * Analytics event carrying only a Location, with no SnowPlowEventInfo attached.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.radargraph.domain.location.Location

data class ForecastFavoriteClicked(
    val location: Location,
) : AnalyticsEvent()
