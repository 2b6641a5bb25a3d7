/*
 * Declares reading and writing the chosen location, and reading the last known GPS location. Both
 * getters are nullable, so callers must handle a missing value.
 */
package nl.elletec.buienradar.domain.location.repository

import nl.elletec.buienradar.domain.location.model.SelectedLocation
import nl.elletec.radargraph.domain.location.Location

interface SelectedLocationRepository {
    suspend fun getSelectedLocation(): Location?
    suspend fun setSelectedLocation(selectedLocation: SelectedLocation)
    suspend fun getLastKnownGpsLocation(): Location?
}
