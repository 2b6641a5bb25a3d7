/*
 * Names the two kinds of weather report detail page: written forecast and winter-sport report.
 */
package nl.elletec.buienradar.ui.weatherreport

enum class WeatherReportDetailType {
    WRITTEN_FORECAST,
    WINTER_SPORT_WEATHER_REPORT;
}
