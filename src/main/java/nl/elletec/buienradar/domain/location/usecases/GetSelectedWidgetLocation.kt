package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository
import nl.elletec.radargraph.domain.location.Location

class GetSelectedWidgetLocation @Inject constructor(
    private val selectedWidgetLocationRepository: SelectedWidgetLocationRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val getLocation: GetLocation,
    private val getGpsLocation: GetGpsLocation
) {

    /**
     * The widget keeps its own selection; the app's selected location is tried only after both GPS
     * sources fail.
     */
    private suspend fun resolveLocation(): Location {
        // has the user selected a location?
        return selectedWidgetLocationRepository.getSelectedLocation()
            // no selection made, return real GPS location
            ?: getGpsLocation()
            // GPS failed, return last known GPS location from cache
            ?: selectedLocationRepository.getLastKnownGpsLocation()
            // GPS failed, return selected location from cache
            ?: selectedLocationRepository.getSelectedLocation()
            // GPS completely failed, return default location
            ?: getLocation()
    }

    suspend operator fun invoke(): Location {
        return resolveLocation()
    }

    /**
     * Reads the widget repository's flag only; resolveLocation does not consult it.
     */
    suspend fun isAutomatic(): Boolean {
        return selectedWidgetLocationRepository.isAutomaticLocation()
    }
}
