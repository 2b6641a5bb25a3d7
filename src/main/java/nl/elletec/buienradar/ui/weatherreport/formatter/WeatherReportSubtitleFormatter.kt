/*
 * Collects the pieces of a weather report subtitle: the publish date is formatted once as a date
 * and once as a time, then the creator's name is added. These go into a WeatherReportSubtitle with
 * the resource id R.string.textual_forecast_subtitle, not a finished string.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.weather.weatherreport.model.WeatherReport
import nl.elletec.buienradar.ui.weatherreport.model.WeatherReportSubtitle

class WeatherReportSubtitleFormatter @Inject constructor(
    private val weatherReportDateFormatter: WeatherReportDateFormatter,
    private val weatherReportTimeFormatter: WeatherReportTimeFormatter,
) {
    fun format(weatherReportDetail: WeatherReport.Detail): WeatherReportSubtitle {
        val date: String = weatherReportDateFormatter.format(weatherReportDetail.publishDate)
        val time: String = weatherReportTimeFormatter.format(weatherReportDetail.publishDate)
        // A missing creator or a missing name gives an empty string, so the meteorologist value is
        // never null.
        val meteorologist = weatherReportDetail.creator?.name.orEmpty()
        return WeatherReportSubtitle(
            R.string.textual_forecast_subtitle,
            date,
            time,
            meteorologist
        )
    }
}
