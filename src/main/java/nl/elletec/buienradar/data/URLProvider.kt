/*
 * Lists each backend with a staging and a production base URL. Callers get a base URL through the
 * getApiUrl extension, which returns the value of the "buienradar.api.url" system property when it
 * is set and prodUrl otherwise. AccountModule, for example, uses ACCOUNT_URL this way when it
 * builds its Retrofit APIs.
 */
package nl.elletec.buienradar.data

enum class URLProvider(debugUrl: String, prodUrl: String) {
    USER_API_URL("https://userapi-staging.weather.example", "https://userapi.weather.example"),
    DATA_API_URL("https://data-staging.weather.example", "https://data.weather.example"),
    OBSERVATIONS_API_URL("https://observations.weather.example", "https://observations.weather.example"),
    ACCOUNT_URL("https://account-staging.weather.example", "https://account.weather.example"),
    FORECAST_API_URL("https://forecast-staging.weather.example", "https://forecast.weather.example"),
    LOCATION_API_URL("https://location-staging.weather.example", "https://location.weather.example"),
    TERMS_URL("https://terms.media.example", "https://terms.media.example"),
    XL_API_URL("https://api.media.example", "https://api.media.example/"),
    WEERZINE_URL("https://magazine-staging.weather.example", "https://magazine.weather.example");

    /**
     * The constructor parameters are not declared as properties, so these two lines copy them into
     * readable ones for getApiUrl and other callers.
     */
    val debugUrl = debugUrl
    val prodUrl = prodUrl
}
