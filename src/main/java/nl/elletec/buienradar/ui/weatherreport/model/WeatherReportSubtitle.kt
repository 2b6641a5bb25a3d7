/*
 * Subtitle parts: a string resource label plus ready-made date, time and creator text.
 */
package nl.elletec.buienradar.ui.weatherreport.model

import androidx.annotation.StringRes

data class WeatherReportSubtitle(
    @StringRes val label: Int,
    val date: String,
    val time: String,
    val creator: String,
)
