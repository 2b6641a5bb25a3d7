package nl.elletec.buienradar.ui.weatherreport.mapper

import javax.inject.Inject

import nl.elletec.buienradar.ui.weatherreport.WeatherReportDetailType

/**
 * Maps the string token coming from a deep link to the corresponding [WeatherReportDetailType].
 * "wintersport" and "report" map to [WeatherReportDetailType.WINTER_SPORT_WEATHER_REPORT];
 * anything else falls back to [WeatherReportDetailType.WRITTEN_FORECAST].
 */
class WeatherReportDetailsDeepLinkMapper @Inject constructor() {

    fun map(deeplinkType: String?): WeatherReportDetailType {
        // A null token matches neither branch, so it also yields WRITTEN_FORECAST. Matching is
        // exact and case-sensitive.
        return when (deeplinkType) {
            "wintersport",
            "report",
            -> WeatherReportDetailType.WINTER_SPORT_WEATHER_REPORT
            else -> WeatherReportDetailType.WRITTEN_FORECAST
        }
    }
}
