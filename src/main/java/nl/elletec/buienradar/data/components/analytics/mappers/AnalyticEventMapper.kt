/*
 * Turns location and favorite click events into arrays of id/name/value records for analytics, and
 * returns null for every other event. The mapping is a single type switch with no state, so a new
 * event type gives null until a branch is added for it.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.data.components.analytics.model.AnalyticEntity
import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent
import nl.elletec.buienradar.domain.analytics.models.CurrentLocationClicked
import nl.elletec.buienradar.domain.analytics.models.ForecastFavoriteClicked
import nl.elletec.buienradar.domain.analytics.models.SearchFavoriteClicked
import nl.elletec.buienradar.domain.analytics.models.SearchLocationClicked
import nl.elletec.buienradar.domain.analytics.models.TodayFavoriteClicked

class AnalyticEventMapper @Inject constructor() {
    /**
     * Search and current-location clicks each produce two records, one with the country name and
     * one with the place name, using the same id and name pair in both branches. The three
     * favorite clicks produce a single record whose value joins country and place with a plus
     * sign: country "Nederland" and name "Utrecht" give "Nederland+Utrecht". SearchFavoriteClicked
     * reads country and name straight off the event, while the forecast and today favorites read
     * them from the event's location.
     */
    fun map(
        analyticsEvent: AnalyticsEvent
    ): Array<AnalyticEntity>? = when (analyticsEvent) {
            is SearchLocationClicked -> arrayOf(
                AnalyticEntity(
                    id = "NwZFGUqz",
                    name = "Buienradar_app_country_of_interest",
                    value = analyticsEvent.location.countryName
                ),
                AnalyticEntity(
                    id = "NwZFsdeo",
                    name = "Buienradar_app_place_of_interest",
                    value = analyticsEvent.location.name
                )
            )

            is SearchFavoriteClicked -> arrayOf(
                AnalyticEntity(
                    id = "NwZJXgBI",
                    name = "Buienradar_app_place_favorite",
                    value = "${analyticsEvent.country}+${analyticsEvent.name}"
                )
            )

            is CurrentLocationClicked -> arrayOf(
                AnalyticEntity(
                    id = "NwZFGUqz",
                    name = "Buienradar_app_country_of_interest",
                    value = analyticsEvent.location.countryName
                ),
                AnalyticEntity(
                    id = "NwZFsdeo",
                    name = "Buienradar_app_place_of_interest",
                    value = analyticsEvent.location.name
                )
            )

            is ForecastFavoriteClicked -> arrayOf(
                AnalyticEntity(
                    id = "NwZJXgBI",
                    name = "Buienradar_app_place_favorite",
                    value = "${analyticsEvent.location.countryName}+${analyticsEvent.location.name}"
                )
            )

            is TodayFavoriteClicked -> arrayOf(
                AnalyticEntity(
                    id = "NwZJXgBI",
                    name = "Buienradar_app_place_favorite",
                    value = "${analyticsEvent.location.countryName}+${analyticsEvent.location.name}"
                )
            )

            else -> null
        }

}
