/*
 * Stores the main selected location and the last known GPS location in PreferenceService. After
 * each write, at most one of the two is set. A Dynamic selection saves its location as the GPS fix
 * and clears the static entry, and a Static selection does the reverse. Reads map entities back
 * using the current favorite list and return null when the entry is absent or cannot be mapped.
 */
package nl.elletec.buienradar.data.components.location.selectedlocation

import javax.inject.Inject

import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.location.model.SelectedLocation
import nl.elletec.buienradar.domain.location.repository.SelectedLocationRepository
import nl.elletec.buienradar.domain.utils.common.getOrNull

class SelectedLocationDataRepository @Inject constructor(
	private val preferenceService: PreferenceService,
	private val locationMapper: LocationMapper,
	private val locationDataMapper: LocationDataMapper,
) : SelectedLocationRepository {
	override suspend fun getLastKnownGpsLocation() = preferenceService.lastKnownGpsLocation?.let {
		locationMapper.map(it, isGpsLocation = true, preferenceService.favoriteLocationList).getOrNull()
	}

	override suspend fun getSelectedLocation() = preferenceService.selectedLocation?.let {
		locationMapper.map(it, isGpsLocation = false, preferenceService.favoriteLocationList).getOrNull()
	}

	override suspend fun setSelectedLocation(selectedLocation: SelectedLocation) {
		when (selectedLocation) {
			is SelectedLocation.Dynamic -> {
				// Clearing the static entry first means getSelectedLocation now returns null while
				// getLastKnownGpsLocation returns this fix.
				preferenceService.selectedLocation = null
				preferenceService.lastKnownGpsLocation =
					locationDataMapper.map(selectedLocation.location)
			}

			is SelectedLocation.Static -> {
				preferenceService.selectedLocation =
					locationDataMapper.map(selectedLocation.location)
				preferenceService.lastKnownGpsLocation = null
			}
		}
	}
}
