/*
 * Holds the selected location as observable data for the UI and keeps it in step with the location
 * use cases. Creation starts a migration and a load of the stored selection in separate
 * coroutines, so the load is not made to wait for the migration. A new selection is shown at once
 * and saved in the background.
 */
package nl.elletec.buienradar.ui.location.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valraro.broom.common.getOrNull
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.location.gps.entity.GpsLocation
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.location.usecases.MigrateLocations
import nl.elletec.buienradar.domain.location.usecases.SetSelectedLocation
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission

class LocationViewModel @Inject constructor(
    private val setLocationUseCase: SetSelectedLocation,
    private val getLocationUseCase: GetSelectedLocation,
    private val migrateLocationsUseCase: MigrateLocations,
    private val singleLatLongUseCase: GetSingleLatLong,
    private val hasGpsPermissionUseCase: HasGpsPermission
) : ViewModel() {

    val location: LiveData<Location>
        get() = mutableLocation

    /**
     * Must be initialised before the init block below, because updateLocation posts to it.
     */
    private val mutableLocation = MutableLiveData<Location>()

    init {
        viewModelScope.launch {
            migrateLocationsUseCase.invoke()
        }
        updateLocation()
    }

    /**
     * Null when no location is loaded yet, the location is not a GPS one, permission is missing,
     * or the lookup yields no value.
     */
    fun getGpsLocation(): GpsLocation? = location.value?.let { loc ->
        if (loc.isGpsLocation() && hasGpsPermissionUseCase.invoke()) singleLatLongUseCase.invoke().getOrNull() else null
    }

    fun setSelectedLocation(location: Location) {
        // postValue takes effect later on the main thread, so location.value may still hold the
        // old value right after this call.
        mutableLocation.postValue(location)
        viewModelScope.launch { setLocationUseCase.invoke(location) }
    }

    fun updateLocation() {
        viewModelScope.launch {
            mutableLocation.postValue(getLocationUseCase.invoke())
        }
    }

}
