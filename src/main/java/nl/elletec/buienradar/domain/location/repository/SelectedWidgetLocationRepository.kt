/*
 * Declares a second store of the selected location, this one for the widget. It also keeps a
 * boolean automatic-location flag, read through isAutomaticLocation. The location getter is
 * nullable.
 */
package nl.elletec.buienradar.domain.location.repository

import nl.elletec.buienradar.domain.location.model.SelectedLocation
import nl.elletec.radargraph.domain.location.Location

interface SelectedWidgetLocationRepository {

    suspend fun setSelectedLocation(selectedLocation: SelectedLocation)

    suspend fun getSelectedLocation(): Location?

    suspend fun setAutomaticLocation(isAutomatic: Boolean)

    suspend fun isAutomaticLocation(): Boolean
}
