/*
 * Analytics event that carries a single Location and nothing else.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.radargraph.domain.location.Location

data class TodayFavoriteClicked(val location: Location) : AnalyticsEvent()
