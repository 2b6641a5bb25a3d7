package nl.elletec.buienradar.domain.location.usecases

import javax.inject.Inject
import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository
import nl.elletec.buienradar.domain.screen.ScreenRepository
import nl.elletec.radargraph.domain.location.Location

class GetSelectedLocation @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository,
    private val getLocation: GetLocation,
    private val getGpsLocation: GetGpsLocation,
    private val screenRepository: ScreenRepository
) {

    /**
     * Skips any user selection, so the watch follows GPS or its fallbacks only.
     */
    private suspend fun resolveGpsLocation(): Location {
        // GPS first, then last cached GPS, then default
        return getGpsLocation.invoke()
            ?: selectedLocationRepository.getLastKnownGpsLocation()
            ?: getLocation()
    }

    /**
     * A user selection wins over GPS; the default location ends the chain, so it is never null.
     */
    private suspend fun resolveLocation(): Location {
        // has the user selected a location?
        return selectedLocationRepository.getSelectedLocation()
            // no selection made, return real GPS location
            ?: getGpsLocation()
            // GPS failed, return last known GPS location from cache
            ?: selectedLocationRepository.getLastKnownGpsLocation()
            // GPS completely failed, return default location
            ?: getLocation()
    }

    suspend operator fun invoke(): Location {
        // The watch and other devices use different fallback chains.
        return if (screenRepository.isWatch()) {
            // on watch, return real GPS location
            resolveGpsLocation()
        } else {
            resolveLocation()
        }
    }
}
