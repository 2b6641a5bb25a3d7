/*
 * Maps a deep-link argument to a forecast type: "graph" or "14daagse" give GRAPH, "list" gives
 * LIST, and null or any other value gives null.
 */
package nl.elletec.buienradar.ui.forecast.mappers

import javax.inject.Inject
import nl.elletec.buienradar.domain.forecast.model.ForecastType

class ForecastTypeDeepLinkMapper
    @Inject
    constructor() {
        fun map(deeplinkArgument: String?): ForecastType? =
            when (deeplinkArgument) {
                "graph", "14daagse" -> ForecastType.GRAPH
                "list" -> ForecastType.LIST
                else -> null
            }
    }
