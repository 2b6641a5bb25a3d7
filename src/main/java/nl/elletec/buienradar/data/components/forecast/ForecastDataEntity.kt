/*
 * Holds a forecast as nested immutable values: a position, a list of days, and for each day a list
 * of hourly entries. Every property is nullable, so callers must handle any missing value,
 * including absent lists.
 */
package nl.elletec.buienradar.data.components.forecast

data class ForecastDataEntity(
    val location: PositionEntity?,
    val machinename: String?,
    val timeOffset: Float?,
    val days: List<DayEntity>?,
) {

    /**
     * Latitude and longitude are each nullable, so a position may be only partly filled.
     */
    data class PositionEntity(
        val lat: Float?,
        val lon: Float?
    )

    /**
     * Daily figures sit beside the hours list, and nothing here ties them to the hourly values.
     */
    data class DayEntity(
        val sunrise: String?,
        val sunset: String?,
        val date: String?,
        val mintemperature: Float?,
        val maxtemperature: Float?,
        val beaufort: Int?,
        val winddirection: String?,
        val iconcode: String?,
        val precipitationmm: Float?,
        val precipitation: Int?,
        val snowheight: Float?,
        val hours: List<HourEntity>?
    ) {

        data class HourEntity(
            val datetime: String?,
            val hour: String?,
            val temperature: Float?,
            val feeltemperature: Float?,
            val beaufort: Int?,
            val winddirection: String?,
            val visibility: Int?,
            val windspeedms: Float?,
            val humidity: Int?,
            val iconcode: String?,
            val precipitationmm: Float?,
            val precipitation: Int?,
            val sunpower: Int?,
            val sunshinepower: Int?
        )
    }

}
