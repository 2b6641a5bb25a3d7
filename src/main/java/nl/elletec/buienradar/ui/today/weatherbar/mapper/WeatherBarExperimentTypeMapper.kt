/*
 * Maps a numeric experiment id to a weather bar experiment type.
 */
package nl.elletec.buienradar.ui.today.weatherbar.mapper

import javax.inject.Inject
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarExperimentType

class WeatherBarExperimentTypeMapper @Inject constructor() {
    fun map(id: Long): WeatherBarExperimentType =
        when (id) {
            // Only ids 1 and 2 pick SCROLL or HIDDEN; any other id, such as 0, yields NORMAL.
            1L ->
                WeatherBarExperimentType.SCROLL
            2L ->
                WeatherBarExperimentType.HIDDEN
            else ->
                WeatherBarExperimentType.NORMAL
        }
}
