/*
 * Holds display data for one forecast day: headers, a weekend flag, an icon resource,
 * precipitation bar fill and text, and wind direction angle and label.
 */
package nl.elletec.buienradar.ui.forecast.graph.models

import androidx.annotation.DrawableRes

data class ForecastItemModel(
    val isWeekend: Boolean,
    val dayHeader: String,
    val dateHeader: String,
    @DrawableRes val weatherIcon: Int,
    val precipitationBarPercentage: Float,
    val precipitationValue: String,
    val windDirectionDegrees: Float,
    val windDirectionValue: String,
)
