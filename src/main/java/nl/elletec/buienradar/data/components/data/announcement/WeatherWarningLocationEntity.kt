package nl.elletec.buienradar.data.components.data.announcement

/**
 * Weather warnings for a single location, split over three days.
 *
 * @param id The location id.
 * @param name The location name.
 * @param day1 The warnings for day 1.
 * @param day2 The warnings for day 2.
 * @param day3 The warnings for day 3.
 * @param alerts The alerts for this location.
 *
 */
data class WeatherWarningLocationEntity (
    val id: String?,
    val name: String?,
    val day1: WeatherWarningLocationDayEntity?,
    val day2: WeatherWarningLocationDayEntity?,
    val day3: WeatherWarningLocationDayEntity?,
    val alerts: List<WeatherWarningEntity>? = ArrayList()
)
