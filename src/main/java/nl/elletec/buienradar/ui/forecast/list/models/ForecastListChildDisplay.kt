/*
 * Holds the ready-to-show text for one forecast time slot, plus an icon resource id and an
 * optional wind angle.
 */
package nl.elletec.buienradar.ui.forecast.list.models

import androidx.annotation.DrawableRes

/**
 * As a data class, two rows with equal fields compare equal.
 */
public data class ForecastListChildDisplay(
    val time: String,
    @param:DrawableRes val weatherIcon: Int,
    val temperature: String,
    val feelTemperature: String,
    val precipitation: String,
    val precipitationTablet: String,
    val rainTablet: String,
    val wind: String,
    val windDirectionDegrees: Float?,
)
