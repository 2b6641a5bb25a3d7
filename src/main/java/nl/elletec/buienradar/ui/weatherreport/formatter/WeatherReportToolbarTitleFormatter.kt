/*
 * Chooses the toolbar title. With no location it is the winter sports title; otherwise the textual
 * forecast title resource is filled in with a country name.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.radargraph.domain.location.Location

class WeatherReportToolbarTitleFormatter @Inject constructor(
    private val resources: Resources
) {
    fun format(location: Location?) = if (location == null) {
        resources.getString(R.string.forecast_winter_sports_title)
    } else {
        val fullTitle = resources.getString(R.string.textual_forecast_page_title)
        // Only "NL" and "BE" map to localized country names; any other code, "DE" for example,
        // falls back to location.name.
        val country = when (location.countryCode) {
            "NL" -> resources.getString(R.string.country_netherlands)
            "BE" -> resources.getString(R.string.country_belgium)
            else -> location.name
        }
        // The title resource is used as a format string, with the country as its single argument.
        fullTitle.format(country)
    }
}
