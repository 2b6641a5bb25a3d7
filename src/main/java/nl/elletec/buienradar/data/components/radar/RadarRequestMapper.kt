/*
 * Turns a radar type, an optional time span and a country code into a RadarRequestEntity that
 * names a map product and its request settings. The public map call dispatches on the radar type
 * to one private builder per type. Builders that depend on time pick a fixed entry for each
 * supported span and throw for any other span, null included. Builders that use the country append
 * its code to the product name, and some also insert a resolution suffix chosen from that country.
 * The mapper holds no state, so the same input always gives an equal request regardless of call
 * order.
 */
package nl.elletec.buienradar.data.components.radar

import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan

/**
 * Injectable with no dependencies; each call builds a new entity from its arguments alone.
 */
class RadarRequestMapper @Inject constructor() {

    /**
     * The when has no else branch, so the compiler requires a branch for every Radar entry, and a
     * newly added entry will not build until it is mapped here. timeSpan matters only to builders
     * that take it and is ignored by the rest. countryCode is ignored by ground temperature, air
     * quality and every EU builder. Example: map(Radar.WIND, null, "NL") yields product
     * "WeatherMapWind10mNL" with historyMinutes 6.
     */
    fun map(
        radarType: Radar,
        timeSpan: TimeSpan?,
        countryCode: String,
    ): RadarRequestEntity =
        when (radarType) {
            Radar.RAIN -> rain(timeSpan, countryCode)
            Radar.THUNDER -> thunder(countryCode)
            Radar.DRIZZLE -> drizzle(timeSpan, countryCode)
            Radar.SNOW -> snow(timeSpan, countryCode)
            Radar.SATELLITE -> satellite(countryCode)
            Radar.SUN -> sun(timeSpan, countryCode)
            Radar.TEMPERATURE -> temperature(timeSpan, countryCode)
            Radar.FEEL_TEMPERATURE -> feelTemperature(countryCode)
            Radar.GROUND_TEMPERATURE -> groundTemperature()
            Radar.WIND -> wind(countryCode)
            // Fog is served by the visibility product.
            Radar.FOG -> visibility(countryCode)
            Radar.UV -> uv(countryCode)
            Radar.POLLEN -> pollen(timeSpan, countryCode)
            Radar.MOSQUITO -> mosquito(countryCode)
            Radar.BBQ -> bbq(countryCode)
            Radar.AIR_QUALITY -> airQuality()
            // Both EU rain types share one builder, so they produce identical requests for the
            // same span.
            Radar.RAIN_LOCATION_EU, Radar.RAIN_EU -> rainEu(timeSpan)
            Radar.SATELLITE_EU -> satelliteEu()
            Radar.TEMPERATURE_EU -> temperatureEu(timeSpan)
            Radar.CLOUDS_EU -> cloudsEu(timeSpan)
            // Precipitation sum supports only LAST_HOUR and LAST_TWENTY_FOUR_HOURS.
            Radar.PRECIPITATION_SUM -> precipitationSum(timeSpan, countryCode)
            Radar.HUMIDITY -> humidity(countryCode)
        }

    /**
     * Here product is passed positionally as the first constructor argument, while the other
     * builders name it. Example: "NL" gives "WeatherMapHumidity10mNL" and "DE" gives
     * "WeatherMapHumidity1hDE". The country code is appended exactly as given, with no case
     * change.
     */
    private fun humidity(countryCode: String): RadarRequestEntity =
        RadarRequestEntity(
            "WeatherMapHumidity${countryCode.resolutionSuffix()}$countryCode",
            historyMinutes = 6,
            base64 = true,
        )

    /**
     * Both supported spans set historyMinutes 1. Any other span, null included, reaches error(),
     * which throws IllegalStateException with the span in its message.
     */
    private fun precipitationSum(
        timeSpan: TimeSpan?,
        countryCode: String,
    ): RadarRequestEntity =
        when (timeSpan) {
            TimeSpan.LAST_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    "WeatherMapRain24Hours10m$countryCode",
                    historyMinutes = 1,
                    base64 = true,
                )

            TimeSpan.LAST_HOUR ->
                RadarRequestEntity(
                    "WeatherMapRain1Hour10m$countryCode",
                    historyMinutes = 1,
                    base64 = true,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType PRECIPITATION_SUM")
        }

    /**
     * FORTY_EIGHT_HOURS reuses the twenty-four-hour product and height and differs only by
     * forecastMinutes = 24. base64 is set on neither entry, unlike most country builders.
     */
    private fun cloudsEu(timeSpan: TimeSpan?) =
        when (timeSpan) {
            TimeSpan.NEXT_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapCloud24HourForecastEU",
                    productHeight = 24,
                )

            TimeSpan.NEXT_FORTY_EIGHT_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapCloud24HourForecastEU",
                    productHeight = 24,
                    forecastMinutes = 24,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType CLOUD_EU")
        }

    /**
     * Follows the EU clouds pattern: one product serves both spans, and forecastMinutes = 24 marks
     * the forty-eight-hour request.
     */
    private fun temperatureEu(timeSpan: TimeSpan?) =
        when (timeSpan) {
            TimeSpan.NEXT_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapTemperature24HourForecastEU",
                    productHeight = 24,
                )

            TimeSpan.NEXT_FORTY_EIGHT_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapTemperature24HourForecastEU",
                    productHeight = 24,
                    forecastMinutes = 24,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType TEMPERATURE_EU")
        }

    /**
     * The EU satellite request is fixed. The region goes in h as "eu" rather than in the product
     * name, and no time span applies.
     */
    private fun satelliteEu() =
        RadarRequestEntity(
            historyMinutes = 12,
            product = "SatCombined",
            h = "eu",
        )

    /**
     * Four spans are supported. LAST_THREE_HOURS uses the 15-minute product with historyMinutes
     * 12, and NEXT_THREE_HOURS uses the 5-minute product with productHeight 36. Only those two set
     * base64; the twenty-four- and forty-eight-hour entries mirror the EU clouds builder.
     */
    private fun rainEu(timeSpan: TimeSpan?) =
        when (timeSpan) {
            TimeSpan.LAST_THREE_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapRain15mEU",
                    historyMinutes = 12,
                    base64 = true,
                )

            TimeSpan.NEXT_THREE_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapRain5mEU",
                    productHeight = 36,
                    base64 = true,
                )

            TimeSpan.NEXT_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapRain24HourForecastEU",
                    productHeight = 24,
                )

            TimeSpan.NEXT_FORTY_EIGHT_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapRain24HourForecastEU",
                    productHeight = 24,
                    forecastMinutes = 24,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType RAIN_EU")
        }

    /**
     * Air quality ignores the country code. The product is fixed to its NL variant, h is "aqi" and
     * productHeight is 72.
     */
    private fun airQuality() =
        RadarRequestEntity(
            product = "AirQualityMap1hNL",
            productHeight = 72,
            h = "aqi",
            base64 = true,
        )

    /**
     * BBQ, mosquito and UV share one shape: a daily product for the country with productHeight 5
     * and no historyMinutes set.
     */
    private fun bbq(countryCode: String) =
        RadarRequestEntity(
            product = "WeatherMapBbq1d$countryCode",
            productHeight = 5,
            base64 = true,
        )

    private fun mosquito(countryCode: String) =
        RadarRequestEntity(
            product = "WeatherMapMosquito1d$countryCode",
            productHeight = 5,
            base64 = true,
        )

    /**
     * Pollen changes product granularity with the span. The next day uses the hourly product with
     * height 24, and five days use the daily product with height 5.
     */
    private fun pollen(
        timeSpan: TimeSpan?,
        countryCode: String,
    ) =
        when (timeSpan) {
            TimeSpan.NEXT_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    product = "WeatherMapPollen1h$countryCode",
                    productHeight = 24,
                    base64 = true,
                )

            TimeSpan.NEXT_FIVE_DAYS ->
                RadarRequestEntity(
                    product = "WeatherMapPollen1d$countryCode",
                    productHeight = 5,
                    base64 = true,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType POLLEN")
        }

    private fun uv(countryCode: String) =
        RadarRequestEntity(
            product = "WeatherMapUv1d$countryCode",
            productHeight = 5,
            base64 = true,
        )

    /**
     * Visibility, feel temperature and wind follow the humidity pattern: a country resolution
     * suffix, then the code itself, with historyMinutes 6.
     */
    private fun visibility(countryCode: String) =
        RadarRequestEntity(
            product = "WeatherMapVisibility${countryCode.resolutionSuffix()}$countryCode",
            historyMinutes = 6,
            base64 = true,
        )

    /**
     * Ground temperature always requests the 10-minute NL product, whatever country the caller
     * passes.
     */
    private fun groundTemperature() =
        RadarRequestEntity(
            product = "WeatherMapGroundTemperature10mNL",
            historyMinutes = 6,
            base64 = true,
        )

    private fun feelTemperature(countryCode: String) =
        RadarRequestEntity(
            product = "WeatherMapFeelTemperature${countryCode.resolutionSuffix()}$countryCode",
            historyMinutes = 6,
            base64 = true,
        )

    /**
     * NOW and MAX use the country resolution suffix. The forecast spans always use the hourly
     * product, so NL gets "WeatherMapTemperature1hNL" there rather than a 10-minute variant.
     */
    private fun temperature(
        timeSpan: TimeSpan?,
        countryCode: String,
    ) =
        when (timeSpan) {
            TimeSpan.NOW ->
                RadarRequestEntity(
                    product = "WeatherMapActualTemperature${countryCode.resolutionSuffix()}$countryCode",
                    historyMinutes = 6,
                    base64 = true,
                )

            // Max temperature sets historyMinutes 1 instead of the 6 used for current temperature,
            // matching the precipitation sums.
            TimeSpan.MAX ->
                RadarRequestEntity(
                    product = "WeatherMapMaxTemperature${countryCode.resolutionSuffix()}$countryCode",
                    historyMinutes = 1,
                    base64 = true,
                )

            TimeSpan.NEXT_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    product = "WeatherMapTemperature1h$countryCode",
                    productHeight = 24,
                    base64 = true,
                )

            TimeSpan.NEXT_FORTY_EIGHT_HOURS ->
                RadarRequestEntity(
                    product = "WeatherMapTemperature1h$countryCode",
                    productHeight = 24,
                    forecastMinutes = 24,
                    base64 = true,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType TEMPERATURE")
        }

    private fun wind(countryCode: String) =
        RadarRequestEntity(
            product = "WeatherMapWind${countryCode.resolutionSuffix()}$countryCode",
            historyMinutes = 6,
            base64 = true,
        )

    /**
     * Rain supports five spans, more than any other builder here. It is the only builder that
     * handles NEXT_EIGHT_HOURS, which is served by the 15-minute product with productHeight 32.
     */
    private fun rain(
        timeSpan: TimeSpan?,
        countryCode: String,
    ) =
        when (timeSpan) {
            TimeSpan.LAST_HOUR ->
                RadarRequestEntity(
                    product = "RadarMapRain5m$countryCode",
                    historyMinutes = 12,
                    base64 = true,
                )

            // Unlike the matching snow, sun and drizzle entries, this one also sets historyMinutes
            // = 3 alongside productHeight 36.
            TimeSpan.NEXT_THREE_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapRain5m$countryCode",
                    historyMinutes = 3,
                    productHeight = 36,
                    base64 = true,
                )

            TimeSpan.NEXT_EIGHT_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapRain15m$countryCode",
                    productHeight = 32,
                    base64 = true,
                )

            TimeSpan.NEXT_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapRain1h$countryCode",
                    productHeight = 24,
                    base64 = true,
                )

            TimeSpan.NEXT_FORTY_EIGHT_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapRain1h$countryCode",
                    productHeight = 24,
                    forecastMinutes = 24,
                    base64 = true,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType RAIN")
        }

    /**
     * Snow copies rain's LAST_HOUR and NEXT_THREE_HOURS shape and adds an hourly twenty-four-hour
     * entry. It has no eight- or forty-eight-hour entry, so those spans throw.
     */
    private fun snow(
        timeSpan: TimeSpan?,
        countryCode: String,
    ) =
        when (timeSpan) {
            TimeSpan.LAST_HOUR ->
                RadarRequestEntity(
                    product = "RadarMapSnow5m$countryCode",
                    historyMinutes = 12,
                    base64 = true,
                )

            TimeSpan.NEXT_THREE_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapSnow5m$countryCode",
                    productHeight = 36,
                    base64 = true,
                )

            TimeSpan.NEXT_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapSnow1h$countryCode",
                    productHeight = 24,
                    base64 = true,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType SNOW")
        }

    /**
     * Sun has the same three spans and settings as snow, differing only in product names.
     */
    private fun sun(
        timeSpan: TimeSpan?,
        countryCode: String,
    ) =
        when (timeSpan) {
            TimeSpan.LAST_HOUR ->
                RadarRequestEntity(
                    product = "RadarMapSun5m$countryCode",
                    historyMinutes = 12,
                    base64 = true,
                )

            TimeSpan.NEXT_THREE_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapSun5m$countryCode",
                    productHeight = 36,
                    base64 = true,
                )

            TimeSpan.NEXT_TWENTY_FOUR_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapSun1h$countryCode",
                    productHeight = 24,
                    base64 = true,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType SUN")
        }

    /**
     * Satellite puts the country only in h, lowercased, so "NL" becomes "nl". The product name
     * carries no country code.
     */
    private fun satellite(countryCode: String) =
        RadarRequestEntity(
            historyMinutes = 12,
            product = "SatMapCombined15m",
            h = countryCode.lowercase(),
            base64 = true,
        )

    /**
     * Drizzle supports only LAST_HOUR and NEXT_THREE_HOURS, so a twenty-four-hour drizzle request
     * throws at runtime.
     */
    private fun drizzle(
        timeSpan: TimeSpan?,
        countryCode: String,
    ) =
        when (timeSpan) {
            TimeSpan.LAST_HOUR ->
                RadarRequestEntity(
                    product = "RadarMapDrizzle5m$countryCode",
                    historyMinutes = 12,
                    base64 = true,
                )

            TimeSpan.NEXT_THREE_HOURS ->
                RadarRequestEntity(
                    product = "RadarMapDrizzle5m$countryCode",
                    productHeight = 36,
                    base64 = true,
                )

            else -> error("TimeSpan shouldn't be $timeSpan for RadarType DRIZZLE")
        }

    /**
     * Lightning takes no time span and always requests the country's 5-minute product with
     * historyMinutes 12.
     */
    private fun thunder(countryCode: String) =
        RadarRequestEntity(
            historyMinutes = 12,
            product = "RadarMapLightning5m$countryCode",
            base64 = true,
        )

    // Dutch maps use 10-minute products, other countries hourly ones.
    private fun String.resolutionSuffix() =
        if (this.lowercase() == "nl") {
            "10m"
        } else {
            "1h"
        }
}
