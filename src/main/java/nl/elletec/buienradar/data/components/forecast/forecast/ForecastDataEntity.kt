/*
 * Holds a nested forecast record with no logic of its own: a position and an optional time offset
 * at the top, then a list of days, each with its hours and sunniest intervals. Every field at
 * every level is nullable, lists included, so readers must handle a missing value anywhere.
 */
package nl.elletec.buienradar.data.components.forecast.forecast

import androidx.annotation.Keep

@Keep
data class ForecastDataEntity(
    val location: PositionEntity?,
    val machinename: String?,
    val timeOffset: Float?,
    val days: List<DayEntity>?
) {

    @Keep
    data class PositionEntity(
        val lat: Float?,
        val lon: Float?
    )

    /**
     * Dates and times stay raw strings here, and nothing in these classes parses or checks them.
     */
    @Keep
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
        val sunniesthours: List<SolarEnergyIntervalEntity>?,
        val hours: List<HourEntity>?
    ) {
        @Keep
        data class SolarEnergyIntervalEntity(
            val startTime: String?,
            val endTime: String?
        )

        /**
         * An hour entry holds no link to its day and belongs to it only by sitting in that day's
         * hours list.
         */
        @Keep
        data class HourEntity(
            val datetime: String?,
            val datetimeutc: String?,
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
            val sunshinepower: Int?,
            val cloudcover: Double?
        )
    }
}
