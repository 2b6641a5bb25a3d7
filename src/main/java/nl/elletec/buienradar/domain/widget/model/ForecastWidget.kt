/*
 * Holds a location together with the forecast fetched for it.
 */
package nl.elletec.buienradar.domain.widget.model

import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.radargraph.domain.location.Location

data class ForecastWidget(
    val location: Location,
    val forecast: Forecast,
)
