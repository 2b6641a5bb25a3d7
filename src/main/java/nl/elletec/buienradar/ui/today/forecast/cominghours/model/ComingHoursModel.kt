/*
 * One formatted forecast hour: every field is display-ready text except weatherIcon, which is a
 * drawable resource id.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.model

import androidx.annotation.DrawableRes

data class ComingHoursModel(
    val time: String,
    @DrawableRes val weatherIcon: Int,
    val temperature: String,
    val feelTemperature: String,
    val precipitationMM: String,
    val precipitation: String,
    val windDirection: String
)
