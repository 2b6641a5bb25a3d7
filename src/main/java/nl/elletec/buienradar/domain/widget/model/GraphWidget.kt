/*
 * Holds a location with its fetched forecast and the precipitation graph built for the same place.
 */
package nl.elletec.buienradar.domain.widget.model

import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.location.Location

data class GraphWidget(
    val location: Location,
    val graph: Graph,
    val forecast: Forecast,
)
