/*
 * Builds the Success state for the weather report card from a location and a report. map sets a
 * country or a place name for the title, and mapWinterSports leaves both null. Both show the
 * read-more button only when the report has a detail.
 */
package nl.elletec.buienradar.ui.today.report.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.weather.weatherreport.model.WeatherReport
import nl.elletec.buienradar.ui.today.report.model.WeatherReportDisplay
import nl.elletec.radargraph.domain.location.Location

class WeatherReportDisplayMapper @Inject constructor() {
    /**
     * Only the codes "NL" and "BE" map to a string resource. Any other code gives null, so the
     * view puts location.name into the title instead.
     */
    private fun resolveCountryNameRes(location: Location): Int? {
        return when (location.countryCode) {
            "NL" -> R.string.country_netherlands
            "BE" -> R.string.country_belgium
            else -> null
        }
    }

    fun map(location: Location, weatherReport: WeatherReport) = WeatherReportDisplay.Success(
        title = R.string.forecast_report_title,
        countryName = resolveCountryNameRes(location),
        locationName = location.name,
        description = weatherReport.description,
        showReadMoreButton = weatherReport.detail != null
    )

    fun mapWinterSports(weatherReport: WeatherReport) = WeatherReportDisplay.Success(
        title = R.string.forecast_winter_sports_title,
        countryName = null,
        locationName = null,
        description = weatherReport.description,
        showReadMoreButton = weatherReport.detail != null
    )
}
