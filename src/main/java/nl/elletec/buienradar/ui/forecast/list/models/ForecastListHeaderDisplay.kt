/*
 * Describes one expandable day in the forecast list: its header text, layout flags and the child
 * rows shown beneath it.
 */
package nl.elletec.buienradar.ui.forecast.list.models

import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes

/**
 * The temperature field holds styled text as a SpannableStringBuilder, unlike the plain strings in
 * the other fields.
 */
public data class ForecastListHeaderDisplay(
    val expandedTitle: String,
    val dayOfWeek: String,
    val date: String,
    @param:DrawableRes val weatherIcon: Int,
    val temperature: SpannableStringBuilder,
    val precipitation: String,
    val precipitationTablet: String,
    val rainTablet: String,
    val windDirection: String,
    val windDirectionDegrees: Float?,
    val isWeekend: Boolean,
    val isExpanded: Boolean,
    val isTablet: Boolean,
    val children: List<ForecastListChildDisplay>,
)
