/*
 * Wraps the hourly rows built by ComingHoursModelMapper together with the location's name into a
 * Success display state; this mapper only ever produces Success.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.mapper

import javax.inject.Inject
import kotlin.ranges.IntRange
import nl.elletec.buienradar.domain.forecast.model.Forecast
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursDisplay
import nl.elletec.radargraph.domain.location.Location

class ComingHoursDisplayMapper @Inject constructor(
    private val comingHoursModelMapper: ComingHoursModelMapper
) {

    /**
     * range indexes hours across the first two forecast days joined together, and isWidget only
     * switches the time format used further down.
     */
    fun map(
        forecast: Forecast,
        location: Location,
        range: IntRange,
        isWidget: Boolean = false
    ): ComingHoursDisplay.Success {
        return ComingHoursDisplay.Success(
            model = comingHoursModelMapper.mapList(forecast, range, isWidget = isWidget),
            locationName = location.name
        )
    }
}
