/*
 * UI state for the report card: loading, error, or Success, which holds string resource ids and
 * text that the view formats itself.
 */
package nl.elletec.buienradar.ui.today.report.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
sealed class WeatherReportDisplay {
    data object Loading : WeatherReportDisplay()

    data class Success(
        @StringRes val title: Int,
        @StringRes val countryName: Int?,
        val locationName: String?,
        val description: String,
        val showReadMoreButton: Boolean
    ) : WeatherReportDisplay()

    data object Error : WeatherReportDisplay()
}
