/*
 * Keeps the widget's chosen location and its automatic-location flag in PreferenceService,
 * converting between stored entities and domain SelectedLocation values with the two mappers.
 * Reads rebuild the location against the current favorite list, and writes turn a dynamic choice
 * into a cleared entry.
 */
package nl.elletec.buienradar.data.components.location.selectedWidgetLocation

import javax.inject.Inject

import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.location.model.SelectedLocation
import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository
import nl.elletec.buienradar.domain.utils.common.getOrNull

class SelectedWidgetLocationDataRepository @Inject constructor(
	private val preferenceService: PreferenceService,
	private val locationMapper: LocationMapper,
	private val locationDataMapper: LocationDataMapper,
) : SelectedWidgetLocationRepository {
	/**
	 * Yields null both when nothing is stored and when mapping fails, because getOrNull turns a
	 * failed mapping into null. The stored entity is always mapped as a non-GPS location.
	 */
	override suspend fun getSelectedLocation() = preferenceService.selectedWidgetLocation?.let {
		locationMapper.map(
			entity = it,
			isGpsLocation = false,
			favoriteList = preferenceService.favoriteLocationList
		).getOrNull()
	}

	override suspend fun isAutomaticLocation() = preferenceService.automaticWidgetLocation

	override suspend fun setAutomaticLocation(isAutomatic: Boolean) {
		preferenceService.automaticWidgetLocation = isAutomatic
	}

	override suspend fun setSelectedLocation(selectedLocation: SelectedLocation) {
		// A Dynamic choice erases the stored location instead of saving it, so a later
		// getSelectedLocation returns null.
		preferenceService.selectedWidgetLocation = when (selectedLocation) {
			is SelectedLocation.Dynamic -> null
			is SelectedLocation.Static -> locationDataMapper.map(selectedLocation.location)
		}
	}
}
