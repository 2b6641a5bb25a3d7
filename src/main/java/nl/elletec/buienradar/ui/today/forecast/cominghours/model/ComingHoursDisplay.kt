/*
 * Describes the coming-hours UI as loading, failed or loaded. Each state carries an optional
 * location name, readable through the shared location property, and only Success holds rows.
 */
package nl.elletec.buienradar.ui.today.forecast.cominghours.model

import androidx.compose.runtime.Stable

@Stable
sealed class ComingHoursDisplay(val location: String?) {
    data class Loading(val locationName: String?) : ComingHoursDisplay(locationName)

    data class Error(val locationName: String?) : ComingHoursDisplay(locationName)

    data class Success(val model: List<ComingHoursModel>, val locationName: String?) :
        ComingHoursDisplay(locationName)
}
