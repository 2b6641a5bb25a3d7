/*
 * Maps a radar and a country code to a fixed latitude and longitude box built from the private
 * constants, and builds a new Bounds on every call. The EU radars get one of two Europe-wide
 * boxes, and the listed weather radars get a BE or NL weather box. AIR_QUALITY gets its own box
 * whatever the country. The remaining radars fall to the plain country box, and for NL a narrower
 * box can be chosen through isInBoundsCheck. Any country code other than exactly "BE" is treated
 * as NL.
 */
package nl.elletec.radargraph.domain.radar.usecases

import javax.inject.Inject
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.model.Bounds
import unnamed.LatLng

/**
 * Picks the geographic box for a radar. topLeft holds the larger latitude and smaller longitude,
 * bottomRight the opposite. For example, the NL display box runs from 54.8 to 49.5 latitude and 0 to
 * 10 longitude.
 */
class GetBoundsForRadar @Inject constructor() {

    /**
     * isInBoundsCheck defaults to false and only matters on the else branch when the country is
     * not BE. Every other branch ignores it.
     */
    operator fun invoke(
        radar: Radar,
        countryCode: String,
        isInBoundsCheck: Boolean = false,
    ): Bounds {
        return when (radar) {
            // The two EU rain radars use the wider box, 61 to 34 latitude and -13.5 to 35
            // longitude, not the one the other EU radars use below.
            Radar.RAIN_LOCATION_EU,
            Radar.RAIN_EU,
            -> {
                getNewEuBounds()
            }

            // SATELLITE_EU, TEMPERATURE_EU and CLOUDS_EU each use the smaller EU box, 60 to 42
            // latitude and -11 to 20 longitude.
            Radar.SATELLITE_EU -> {
                getEuBounds()
            }

            Radar.TEMPERATURE_EU -> {
                getEuBounds()
            }

            Radar.CLOUDS_EU -> {
                getEuBounds()
            }

            // For NL these radars get the weather box, 53.749,3.125 to 50.681,7.598, not the plain
            // NL box.
            Radar.BBQ,
            Radar.FEEL_TEMPERATURE,
            Radar.GROUND_TEMPERATURE,
            Radar.TEMPERATURE,
            Radar.POLLEN,
            Radar.MOSQUITO,
            Radar.UV,
            Radar.WIND,
            Radar.FOG,
            Radar.PRECIPITATION_SUM,
            Radar.HUMIDITY,
            Radar.TERRACE,
            -> {
                getWeatherBoundsForCountry(countryCode)
            }

            // The country code is ignored here: the box always runs from 53.85,1.76 to
            // 49.5,8.362809.
            Radar.AIR_QUALITY -> {
                getAirQualityBounds()
            }

            else -> {
                // Reached by RAIN, DRIZZLE, THUNDER, SNOW, SATELLITE and SUN, the only radars
                // named in none of the branches above.
                getCountryBounds(countryCode = countryCode, isInBoundsCheck = isInBoundsCheck)
            }
        }
    }

    /**
     * The match is exact and case-sensitive, so "be" or any other code gets the NL weather box.
     */
    private fun getWeatherBoundsForCountry(countryCode: String): Bounds {
        return if (countryCode == "BE") {
            getWeatherBeBounds()
        } else {
            getWeatherNlBounds()
        }
    }

    /**
     * Only the NL side takes isInBoundsCheck into account. BE always gets its single plain box.
     */
    private fun getCountryBounds(countryCode: String, isInBoundsCheck: Boolean): Bounds {
        return if (countryCode == "BE") {
            getBeBounds()
        } else {
            getNlBounds(isInBoundsCheck)
        }
    }

    /**
     * Each coordinate checks the flag on its own, so all four move together. For example, with
     * true the box is 54,3.3 to 50.6,7.5, and with false it is 54.8,0 to 49.5,10.
     */
    private fun getNlBounds(isInBoundsCheck: Boolean): Bounds {
        return Bounds(
            topLeft = LatLng(
                latitude = if (isInBoundsCheck) NL_INBOUNDS_LATITUDE_START else NL_LATITUDE_START,
                longitude = if (isInBoundsCheck) NL_INBOUNDS_LONGITUDE_START else NL_LONGITUDE_START,
            ),
            bottomRight = LatLng(
                latitude = if (isInBoundsCheck) NL_INBOUNDS_LATITUDE_END else NL_LATITUDE_END,
                longitude = if (isInBoundsCheck) NL_INBOUNDS_LONGITUDE_END else NL_LONGITUDE_END,
            ),
        )
    }

    private fun getWeatherNlBounds(): Bounds {
        return Bounds(
            topLeft = LatLng(
                latitude = WEATHER_NL_LATITUDE_START,
                longitude = WEATHER_NL_LONGITUDE_START,
            ),
            bottomRight = LatLng(
                latitude = WEATHER_NL_LATITUDE_END,
                longitude = WEATHER_NL_LONGITUDE_END,
            ),
        )
    }

    /**
     * The bottom-right corner is shared with the plain BE box through aliased constants. The
     * top-left is 51.902,1.982, not 52.5,1.
     */
    private fun getWeatherBeBounds(): Bounds {
        return Bounds(
            topLeft = LatLng(
                latitude = WEATHER_BE_LATITUDE_START,
                longitude = WEATHER_BE_LONGITUDE_START,
            ),
            bottomRight = LatLng(
                latitude = WEATHER_BE_LATITUDE_END,
                longitude = WEATHER_BE_LONGITUDE_END,
            ),
        )
    }

    private fun getNewEuBounds(): Bounds {
        return Bounds(
            topLeft = LatLng(
                latitude = NEW_EU_LATITUDE_START,
                longitude = NEW_EU_LONGITUDE_START,
            ),
            bottomRight = LatLng(
                latitude = NEW_EU_LATITUDE_END,
                longitude = NEW_EU_LONGITUDE_END,
            ),
        )
    }

    /**
     * The plain BE box runs from 52.5,1 to 49.1,7 and is used by the radars that reach the else
     * branch when the code is BE.
     */
    private fun getBeBounds(): Bounds {
        return Bounds(
            topLeft = LatLng(
                latitude = BE_LATITUDE_START,
                longitude = BE_LONGITUDE_START,
            ),
            bottomRight = LatLng(
                latitude = BE_LATITUDE_END,
                longitude = BE_LONGITUDE_END,
            ),
        )
    }

    private fun getEuBounds(): Bounds {
        return Bounds(
            topLeft = LatLng(
                latitude = EU_LATITUDE_START,
                longitude = EU_LONGITUDE_START,
            ),
            bottomRight = LatLng(
                latitude = EU_LATITUDE_END,
                longitude = EU_LONGITUDE_END,
            ),
        )
    }

    private fun getAirQualityBounds(): Bounds {
        return Bounds(
            topLeft = LatLng(
                latitude = AIR_QUALITY_LATITUDE_START,
                longitude = AIR_QUALITY_LONGITUDE_START,
            ),
            bottomRight = LatLng(
                latitude = AIR_QUALITY_LATITUDE_END,
                longitude = AIR_QUALITY_LONGITUDE_END,
            ),
        )
    }

    /**
     * Every builder feeds START values to topLeft and END values to bottomRight. To keep the
     * ordering described on the class, a START latitude must stay above its END latitude and a
     * START longitude below its END longitude, as every pair here does.
     */
    private companion object {
        @Deprecated("Needs remote config")
        const val NL_INBOUNDS_LONGITUDE_END = 7.5f

        @Deprecated("Needs remote config")
        const val NL_INBOUNDS_LONGITUDE_START = 3.3f

        @Deprecated("Needs remote config")
        const val NL_INBOUNDS_LATITUDE_END = 50.6f

        @Deprecated("Needs remote config")
        const val NL_INBOUNDS_LATITUDE_START = 54f

        @Deprecated("Needs remote config")
        const val WEATHER_BE_LONGITUDE_START = 1.982f

        @Deprecated("Needs remote config")
        const val WEATHER_BE_LATITUDE_START = 51.902f

        @Deprecated("Needs remote config")
        const val WEATHER_NL_LONGITUDE_START = 3.125f

        @Deprecated("Needs remote config")
        const val WEATHER_NL_LATITUDE_START = 53.749f

        @Deprecated("Needs remote config")
        const val WEATHER_NL_LONGITUDE_END = 7.598f

        @Deprecated("Needs remote config")
        const val WEATHER_NL_LATITUDE_END = 50.681f

        @Deprecated("Needs remote config")
        const val BE_LONGITUDE_START = 1f

        @Deprecated("Needs remote config")
        const val BE_LATITUDE_START = 52.5f

        @Deprecated("Needs remote config")
        const val BE_LONGITUDE_END = 7f

        @Deprecated("Needs remote config")
        const val BE_LATITUDE_END = 49.1f

        /**
         * These are aliases, so changing BE_LONGITUDE_END or BE_LATITUDE_END also moves the BE
         * weather box's bottom-right corner.
         */
        @Deprecated("Needs remote config")
        const val WEATHER_BE_LONGITUDE_END = BE_LONGITUDE_END

        @Deprecated("Needs remote config")
        const val WEATHER_BE_LATITUDE_END = BE_LATITUDE_END

        @Deprecated("Needs remote config")
        const val NEW_EU_LONGITUDE_START = -13.50f

        @Deprecated("Needs remote config")
        const val NEW_EU_LATITUDE_START = 61.00f

        @Deprecated("Needs remote config")
        const val NEW_EU_LONGITUDE_END = 35.00f

        @Deprecated("Needs remote config")
        const val NEW_EU_LATITUDE_END = 34.00f

        @Deprecated("Needs remote config")
        const val EU_LONGITUDE_START = -11.00f

        @Deprecated("Needs remote config")
        const val EU_LATITUDE_START = 60.00f

        @Deprecated("Needs remote config")
        const val EU_LONGITUDE_END = 20.00f

        @Deprecated("Needs remote config")
        const val EU_LATITUDE_END = 42.00f

        @Deprecated("Needs remote config")
        const val NL_LONGITUDE_START = 0.0f

        @Deprecated("Needs remote config")
        const val NL_LATITUDE_START = 54.8f

        @Deprecated("Needs remote config")
        const val NL_LONGITUDE_END = 10.0f

        @Deprecated("Needs remote config")
        const val NL_LATITUDE_END = 49.5f

        @Deprecated("Needs remote config")
        const val AIR_QUALITY_LONGITUDE_END = 8.362809f

        @Deprecated("Needs remote config")
        const val AIR_QUALITY_LATITUDE_END = 49.5f

        @Deprecated("Needs remote config")
        const val AIR_QUALITY_LONGITUDE_START = 1.76f

        @Deprecated("Needs remote config")
        const val AIR_QUALITY_LATITUDE_START = 53.85f
    }
}
