/*
 * Enumerates the radar types used when choosing bounds; the last five, from RAIN_LOCATION_EU on,
 * carry an EU suffix.
 */
package nl.elletec.buienradar.domain.radar.enums

enum class Radar {
    RAIN,
    DRIZZLE,
    THUNDER,
    SNOW,
    SATELLITE,
    SUN,
    TEMPERATURE,
    FEEL_TEMPERATURE,
    GROUND_TEMPERATURE,
    WIND,
    FOG,
    UV,
    POLLEN,
    MOSQUITO,
    BBQ,
    AIR_QUALITY,
    PRECIPITATION_SUM,
    HUMIDITY,

    RAIN_LOCATION_EU,
    RAIN_EU,
    SATELLITE_EU,
    TEMPERATURE_EU,
    CLOUDS_EU,
}
