package nl.elletec.radargraph.data.utils

object DataConfig {
    const val BACKEND_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val BACKEND_TIMEZONE_FORMAT_WITH_MILLIS = "yyyy-MM-dd'T'HH:mm:ssXXX"

    const val NOTIFICATION_CHANNEL_ID = "Buienradar"

    const val RADAR_BACKGROUND_RAIN_EU = "https://cdn.weather-radar.example/resources/image-api-backgrounds/map-eu-766x652-webmercator_full.jpg"
    /**
     * Built once when DataConfig is first loaded, unlike getRadarBackground, which builds its URL
     * on every call.
     */
    var RADAR_BACKGROUND_EU = "https://image-lite${getEnvironment()}.weather-radar.example/3.0/background/MapWebmercatorEu"
    var RADAR_BACKGROUND_TEMP_EU = "https://image-lite${getEnvironment()}.weather-radar.example/3.0/background/MapMercatorEu"

    private fun getEnvironment(): String {
        return ""
    }

    fun getRadarBackground(radarSize: String, countryCode: String): String {
        // countryCode goes into the path and radarSize into the size query, both unencoded. The
        // system property "buienradar.api.url" points it at the stand-in server, as the APIs.
        return (System.getProperty("buienradar.api.url") ?: ("https://image-lite" + getEnvironment() + ".weather-radar.example")) +
            "/3.0/background/MapWebmercator" + countryCode + "?size=" + radarSize
    }
}
