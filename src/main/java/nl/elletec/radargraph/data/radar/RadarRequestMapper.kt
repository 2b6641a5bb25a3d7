/*
 * Turns a radar type, an optional time span and a country code into a RadarRequestEntity that
 * holds a product key, image counts before and after, and sometimes a reference. The public map
 * method dispatches on the Radar value to one private builder per type. Builders that depend on
 * the span choose a key and image counts for each supported span, and throw IllegalStateException
 * for any other span, including null. The country code is appended to most keys exactly as passed;
 * it is lowercased only in the interval check and in the satellite reference. Nothing is stored
 * between calls, so each call stands alone.
 */
package nl.elletec.radargraph.data.radar

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.LAST_HOUR
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.LAST_THREE_HOURS
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.LAST_TWENTY_FOUR_HOURS
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.NEXT_EIGHT_HOURS
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.NEXT_FIVE_DAYS
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.NEXT_FORTY_EIGHT_HOURS
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.NEXT_THREE_HOURS
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.NEXT_TWELVE_HOURS
import nl.elletec.radargraph.domain.radar.enums.TimeSpan.NEXT_TWENTY_FOUR_HOURS

class RadarRequestMapper @Inject constructor() {

    // NL products use a 10-minute interval, other countries an hourly one
    private fun map10min1h(countryCode: String): String =
        if (countryCode.lowercase() == "nl") "10m" else "1h"

    /**
     * Ignores the country entirely: the key is fixed to the NL product, the reference is the
     * literal "aqi", and 72 images after now are requested.
     */
    private fun mapAirQuality() = RadarRequestEntity(
        productKey = "AirQualityMap1hNL",
        imagesAfter = 72,
        reference = "aqi"
    )

    /**
     * The country code is appended unchanged, so "NL" gives "WeatherMapBbq1dNL"; five images after
     * now are requested.
     */
    private fun mapBBQ(countryCode: String) = RadarRequestEntity(
        productKey = "WeatherMapBbq1d$countryCode",
        imagesAfter = 5
    )

    /**
     * Both supported spans use the same key; the 48-hour case is expressed as two fields of 24
     * each rather than a single imagesAfter of 48.
     */
    private fun mapCloudEU(timeSpan: TimeSpan?): RadarRequestEntity {
        // Any other span, including a null one, reaches the else branch and throws, so callers
        // must send only these two spans for CLOUDS_EU.
        return when (timeSpan) {
            NEXT_TWENTY_FOUR_HOURS -> RadarRequestEntity(
                productKey = "RadarMapCloud1hEU",
                imagesAfter = 24,
            )
            NEXT_FORTY_EIGHT_HOURS -> RadarRequestEntity(
                productKey = "RadarMapCloud1hEU",
                imagesAfter = 24,
                imagesAfter2 = 24,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType CLOUD_EU")
        }
    }

    /**
     * The counts fit the span at the key's interval: 12 images × 5 minutes is one hour back, and
     * 36 × 5 minutes is three hours ahead.
     */
    private fun mapDrizzle(timeSpan: TimeSpan?, countryCode: String): RadarRequestEntity {
        return when (timeSpan) {
            LAST_HOUR -> RadarRequestEntity(
                productKey = "RadarMapDrizzle5m$countryCode",
                imagesBefore = 12,
            )
            NEXT_THREE_HOURS -> RadarRequestEntity(
                productKey = "RadarMapDrizzle5m$countryCode",
                imagesAfter = 36,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType DRIZZLE")
        }
    }

    /**
     * The interval token comes from map10min1h, which compares case-insensitively: "NL" gives
     * "WeatherMapFeelTemperature10mNL", while "BE" gives "WeatherMapFeelTemperature1hBE".
     */
    private fun mapFeelTemperature(countryCode: String): RadarRequestEntity {
        return RadarRequestEntity(
            productKey = "WeatherMapFeelTemperature${map10min1h(countryCode)}$countryCode",
            imagesBefore = 6,
        )
    }

    /**
     * Follows the same pattern as feel temperature, using the visibility product with six images
     * before now.
     */
    private fun mapFog(countryCode: String) = RadarRequestEntity(
        productKey = "WeatherMapVisibility${map10min1h(countryCode)}$countryCode",
        imagesBefore = 6,
    )

    /**
     * Ignores the country and always asks for the NL ground temperature product at the 10m
     * interval.
     */
    private fun mapGroundTemperature() = RadarRequestEntity(
        productKey = "WeatherMapGroundTemperature10mNL",
        imagesBefore = 6,
    )

    private fun mapHumidity(countryCode: String) = RadarRequestEntity(
        productKey = "WeatherMapHumidity${map10min1h(countryCode)}$countryCode",
        imagesBefore = 6
    )

    private fun mapMosquito(countryCode: String) = RadarRequestEntity(
        productKey = "WeatherMapMosquito1d$countryCode",
        imagesAfter = 5,
    )

    /**
     * The two spans use different keys: 24 hourly images for the next day, or 5 daily images for
     * the next five days.
     */
    private fun mapPollen(timeSpan: TimeSpan?, countryCode: String): RadarRequestEntity {
        return when (timeSpan) {
            NEXT_TWENTY_FOUR_HOURS -> RadarRequestEntity(
                productKey = "WeatherMapPollen1h$countryCode",
                imagesAfter = 24,
            )
            NEXT_FIVE_DAYS -> RadarRequestEntity(
                productKey = "WeatherMapPollen1d$countryCode",
                imagesAfter = 5,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType POLLEN")
        }
    }

    /**
     * Each span requests a single image before now; the window is chosen by the key, one hour or
     * 24 hours, not by the image count.
     */
    private fun mapPrecipitationSum(timeSpan: TimeSpan?, countryCode: String): RadarRequestEntity {
        return when (timeSpan) {
            LAST_HOUR -> RadarRequestEntity(
                productKey = "WeatherMapRain1Hour10m$countryCode",
                imagesBefore = 1,
            )
            LAST_TWENTY_FOUR_HOURS -> RadarRequestEntity(
                productKey = "WeatherMapRain24Hours10m$countryCode",
                imagesBefore = 1,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType PRECIPITATION_SUM")
        }
    }

    /**
     * For NEXT_THREE_HOURS, 3 past images are added to the 36 ahead. The 15m key gives 32 × 15 =
     * 480 minutes for eight hours and 48 × 15 = 720 minutes for twelve. NEXT_FORTY_EIGHT_HOURS
     * puts all 48 into imagesAfter, unlike the cloud and temperature builders, which split it into
     * imagesAfter2.
     */
    private fun mapRain(timeSpan: TimeSpan?, countryCode: String): RadarRequestEntity {
        return when (timeSpan) {
            LAST_HOUR -> RadarRequestEntity(
                productKey = "RadarMapRain5m$countryCode",
                imagesBefore = 12
            )
            NEXT_THREE_HOURS -> RadarRequestEntity(
                productKey = "RadarMapRain5m$countryCode",
                imagesBefore = 3,
                imagesAfter = 36,
            )
            NEXT_EIGHT_HOURS -> RadarRequestEntity(
                productKey = "RadarMapRain15m$countryCode",
                imagesAfter = 32,
            )
            NEXT_TWELVE_HOURS -> RadarRequestEntity(
                productKey = "RadarMapRain15m$countryCode",
                imagesAfter = 48,
            )
            NEXT_TWENTY_FOUR_HOURS -> RadarRequestEntity(
                productKey = "RadarMapRain1h$countryCode",
                imagesAfter = 24,
            )
            NEXT_FORTY_EIGHT_HOURS -> RadarRequestEntity(
                productKey = "RadarMapRain1h$countryCode",
                imagesAfter = 48,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType RAIN")
        }
    }

    /**
     * Has no country input, because both keys carry the EU suffix. LAST_THREE_HOURS uses the 15m
     * key, so 12 images × 15 = 180 minutes.
     */
    private fun mapRainEU(timeSpan: TimeSpan?): RadarRequestEntity {
        return when (timeSpan) {
            NEXT_THREE_HOURS -> RadarRequestEntity(
                productKey = "RadarMapRain5mEU",
                imagesAfter = 36,
            )
            LAST_THREE_HOURS -> RadarRequestEntity(
                productKey = "RadarMapRain15mEU",
                imagesBefore = 12,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType RAIN_EU")
        }
    }

    /**
     * The key holds no country; instead the lowercased code goes into reference, so "NL" becomes
     * "nl".
     */
    private fun mapSatellite(countryCode: String) = RadarRequestEntity(
        productKey = "SatMapCombined15m",
        imagesBefore = 12,
        reference = countryCode.lowercase()
    )

    /**
     * Entirely fixed: it uses the visual satellite key with the literal reference "eu" and ignores
     * the country.
     */
    private fun mapSatelliteEU() = RadarRequestEntity(
        productKey = "SatMapVisual15m",
        imagesBefore = 12,
        reference = "eu",
    )

    /**
     * Uses the 5m key for the last hour and the next three hours, with 12 and 36 images, and
     * switches to the 1h key for 24 images over the next day.
     */
    private fun mapSnow(timeSpan: TimeSpan?, countryCode: String): RadarRequestEntity {
        return when (timeSpan) {
            LAST_HOUR -> RadarRequestEntity(
                productKey = "RadarMapSnow5m$countryCode",
                imagesBefore = 12
            )
            NEXT_THREE_HOURS -> RadarRequestEntity(
                productKey = "RadarMapSnow5m$countryCode",
                imagesAfter = 36,
            )
            NEXT_TWENTY_FOUR_HOURS -> RadarRequestEntity(
                productKey = "RadarMapSnow1h$countryCode",
                imagesAfter = 24,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType SNOW")
        }
    }

    /**
     * Mirrors the snow mapping with the same spans, intervals and image counts, but uses the sun
     * product keys.
     */
    private fun mapSun(timeSpan: TimeSpan?, countryCode: String): RadarRequestEntity {
        return when (timeSpan) {
            LAST_HOUR -> RadarRequestEntity(
                productKey = "RadarMapSun5m$countryCode",
                imagesBefore = 12,
            )
            NEXT_THREE_HOURS -> RadarRequestEntity(
                productKey = "RadarMapSun5m$countryCode",
                imagesAfter = 36,
            )
            NEXT_TWENTY_FOUR_HOURS -> RadarRequestEntity(
                productKey = "RadarMapSun1h$countryCode",
                imagesAfter = 24,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType SUN")
        }
    }

    /**
     * NOW and MAX are written in qualified form because they are not imported. Unlike the forecast
     * spans, these two use the country-dependent interval from map10min1h and look backwards: six
     * images for the current temperature, and one image for the maximum.
     */
    private fun mapTemperature(timeSpan: TimeSpan?, countryCode: String): RadarRequestEntity {
        return when (timeSpan) {
            NEXT_TWENTY_FOUR_HOURS -> RadarRequestEntity(
                productKey = "WeatherMapTemperature1h$countryCode",
                imagesAfter = 24
            )
            NEXT_FORTY_EIGHT_HOURS -> RadarRequestEntity(
                productKey = "WeatherMapTemperature1h$countryCode",
                imagesAfter = 24,
                imagesAfter2 = 24,
            )
            TimeSpan.NOW -> RadarRequestEntity(
                productKey = "WeatherMapActualTemperature${map10min1h(countryCode)}$countryCode",
                imagesBefore = 6,
            )
            TimeSpan.MAX -> RadarRequestEntity(
                productKey = "WeatherMapMaxTemperature${map10min1h(countryCode)}$countryCode",
                imagesBefore = 1,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType TEMPERATURE")
        }
    }

    /**
     * Works like the cloud mapping: the 48-hour span becomes two fields of 24 images on the same
     * key.
     */
    private fun mapTemperatureEU(timeSpan: TimeSpan?): RadarRequestEntity {
        return when (timeSpan) {
            NEXT_TWENTY_FOUR_HOURS -> RadarRequestEntity(
                productKey = "RadarMapTemperatureForecast1hEu",
                imagesAfter = 24,
            )
            NEXT_FORTY_EIGHT_HOURS -> RadarRequestEntity(
                productKey = "RadarMapTemperatureForecast1hEu",
                imagesAfter = 24,
                imagesAfter2 = 24,
            )
            else -> throw IllegalStateException("TimeSpan shouldn't be $timeSpan for RadarType TEMPERATURE_EU")
        }
    }

    /**
     * A daily product with five images ahead, built from the country code like the BBQ, mosquito
     * and UV builders.
     */
    private fun mapTerrace(countryCode: String) = RadarRequestEntity(
        productKey = "WeatherMapTerrace1d$countryCode",
        imagesAfter = 5,
    )

    /**
     * Requests twelve past images of the 5m lightning product for the given country.
     */
    private fun mapThunder(countryCode: String) = RadarRequestEntity(
        productKey = "RadarMapLightning5m$countryCode",
        imagesBefore = 12,
    )

    /**
     * Uses the same daily, five-images-ahead shape as terrace and mosquito.
     */
    private fun mapUV(countryCode: String) = RadarRequestEntity(
        productKey = "WeatherMapUv1d$countryCode",
        imagesAfter = 5,
    )

    /**
     * Its interval depends on the country through map10min1h, giving six images before now.
     */
    private fun mapWind(countryCode: String) = RadarRequestEntity(
        productKey = "WeatherMapWind${map10min1h(countryCode)}$countryCode",
        imagesBefore = 6,
    )

    /**
     * The when is used as an expression over the Radar enum with no else branch, so the compiler
     * requires every constant to be handled; adding a constant breaks the build until it is mapped
     * here. Types that ignore the span accept a null timeSpan, while span-dependent types throw on
     * null or on an unsupported span.
     */
    fun map(radarType: Radar, timeSpan: TimeSpan?, countryCode: String): RadarRequestEntity {
        return when (radarType) {
            Radar.RAIN -> mapRain(timeSpan, countryCode)
            Radar.THUNDER -> mapThunder(countryCode)
            Radar.DRIZZLE -> mapDrizzle(timeSpan, countryCode)
            Radar.SNOW -> mapSnow(timeSpan, countryCode)
            Radar.SATELLITE -> mapSatellite(countryCode)
            Radar.SUN -> mapSun(timeSpan, countryCode)
            Radar.TEMPERATURE -> mapTemperature(timeSpan, countryCode)
            Radar.FEEL_TEMPERATURE -> mapFeelTemperature(countryCode)
            Radar.GROUND_TEMPERATURE -> mapGroundTemperature()
            Radar.WIND -> mapWind(countryCode)
            Radar.FOG -> mapFog(countryCode)
            Radar.UV -> mapUV(countryCode)
            Radar.POLLEN -> mapPollen(timeSpan, countryCode)
            Radar.MOSQUITO -> mapMosquito(countryCode)
            Radar.BBQ -> mapBBQ(countryCode)
            Radar.AIR_QUALITY -> mapAirQuality()
            // RAIN_LOCATION_EU and RAIN_EU share mapRainEU, so they produce identical requests for
            // the same span.
            Radar.RAIN_LOCATION_EU -> mapRainEU(timeSpan)
            Radar.SATELLITE_EU -> mapSatelliteEU()
            Radar.RAIN_EU -> mapRainEU(timeSpan)
            Radar.TEMPERATURE_EU -> mapTemperatureEU(timeSpan)
            Radar.CLOUDS_EU -> mapCloudEU(timeSpan)
            // Only supports LAST_HOUR and LAST_TWENTY_FOUR_HOURS; the forward-looking spans used
            // by RAIN throw here.
            Radar.PRECIPITATION_SUM -> mapPrecipitationSum(timeSpan, countryCode)
            Radar.HUMIDITY -> mapHumidity(countryCode)
            Radar.TERRACE -> mapTerrace(countryCode)
        }
    }
}
