/*
 * Holds the currently selected weather location for the UI and turns GPS permission state into a
 * CurrentLocationStatus. The location LiveData is filled from GetSelectedLocation at construction
 * and whenever updateLocation runs, and the setters post to it and persist through
 * SetSelectedLocation. Permission status is mapped to one CurrentLocationStatus that is either
 * pushed through foregroundGpsLocationStatus or returned directly, and requestGpsPermission turns
 * that status into the matching request. GPS coordinates are read only when HasGpsPermission
 * reports true, and the radar picker locality comes from the current location checked against the
 * rain radar bounds.
 */
package nl.elletec.buienradar.shared.ui.location

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus.LOCATION_DENIED
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus.LOCATION_DISABLED
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus.PERMANENTLY_DENIED
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.location.usecases.MigrateLocations
import nl.elletec.buienradar.domain.location.usecases.SetSelectedLocation
import nl.elletec.buienradar.domain.permission.gps.status.GpsPermissionStatus.FOREGROUND_LOCATION_DENIED_PERMANENTLY
import nl.elletec.buienradar.domain.permission.gps.status.GpsPermissionStatus.NO_LOCATION_PERMISSION
import nl.elletec.buienradar.domain.permission.gps.status.GpsPermissionStatus.NO_LOCATION_SERVICE
import nl.elletec.buienradar.domain.permission.gps.usecases.GetGpsPermissionStatus
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestLocationService
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestOpenLocationSetting
import nl.elletec.buienradar.domain.radar.usecases.Locality
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.common.onSuccessSuspended
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.radargraph.domain.location.GpsLocation
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import org.threeten.bp.Month
import org.threeten.bp.ZonedDateTime

@HiltViewModel
class LocationViewModel @Inject constructor(
    // UseCases
    private val selectedLocation: SetSelectedLocation,
    private val getSelectedLocation: GetSelectedLocation,
    private val migrateLocations: MigrateLocations,
    private val singleLatLong: GetSingleLatLong,
    private val hasGpsPermission: HasGpsPermission,
    private val getGpsPermissionStatus: GetGpsPermissionStatus,
    private val isInBounds: IsInBounds,
    private val requestGpsPermission: RequestGpsPermission,
    private val requestOpenLocationSetting: RequestOpenLocationSetting,
    private val requestLocationService: RequestLocationService,
    private val getLocationByLatLon: GetLocationByLatLon,
) : ViewModel() {

    /**
     * Written only with postValue, so its value changes on a later main-thread pass and a read
     * right after a setter can still see the previous location.
     */
    private val mutableLocation = MutableLiveData<Location>()
    val location: LiveData<Location> = mutableLocation

    /**
     * Stays null until updateGpsLocationStatus has run at least once.
     */
    private val mutableForegroundGpsLocationStatus = MutableLiveData<CurrentLocationStatus?>()
    val foregroundGpsLocationStatus: LiveData<CurrentLocationStatus?> =
        mutableForegroundGpsLocationStatus

    init {
        // Migration and the first load from updateLocation are started as separate coroutines on
        // the view model scope.
        viewModelScope.launch {
            migrateLocations()
        }
        updateLocation()
    }

    fun updateGpsLocationStatus(activity: Activity) {
        val status = getGpsPermissionStatus(activity)
        // Uses postValue, so this can be called from any thread and observers get the result
        // asynchronously.
        mutableForegroundGpsLocationStatus.postValue(
            when {
                // The checks run in priority order, so a status that holds both
                // NO_LOCATION_PERMISSION and NO_LOCATION_SERVICE maps to LOCATION_DENIED, and OK
                // is left only when none of the three entries is present.
                status.contains(FOREGROUND_LOCATION_DENIED_PERMANENTLY) -> PERMANENTLY_DENIED
                status.contains(NO_LOCATION_PERMISSION) -> LOCATION_DENIED
                status.contains(NO_LOCATION_SERVICE) -> LOCATION_DISABLED
                else -> CurrentLocationStatus.OK
            }
        )
    }

    /**
     * Uses the same mapping and priority as updateGpsLocationStatus but returns the result
     * directly instead of publishing it.
     */
    fun getOneTimeGpsLocationStatus(activity: Activity): CurrentLocationStatus {
        val status = getGpsPermissionStatus(activity)
        return when {
            status.contains(FOREGROUND_LOCATION_DENIED_PERMANENTLY) -> PERMANENTLY_DENIED
            status.contains(NO_LOCATION_PERMISSION) -> LOCATION_DENIED
            status.contains(NO_LOCATION_SERVICE) -> LOCATION_DISABLED
            else -> CurrentLocationStatus.OK
        }
    }

    fun getGpsLocation(): GpsLocation? {
        return if (hasGpsPermission()) {
            // Returns null both without permission and when the single fix fails.
            singleLatLong().getOrNull()
        } else null
    }

    fun getGpsLocationIfCurrentIsGps(): GpsLocation? {
        // A null current location counts as not GPS, so this returns null before any location has
        // been posted.
        val isGpsLocation = mutableLocation.value?.isGpsLocation == true
        return if (isGpsLocation && hasGpsPermission()) {
            singleLatLong().getOrNull()
        } else null
    }

    fun getSpecificLocationMarker(location: Location): Int? {
        val now = ZonedDateTime.now()
        // Returns a marker only on this single fixed calendar day and null on every other day; on
        // that day, coordinates strictly inside the latitude and longitude box get the rainbow
        // drawable, and all others get the pin.
        return if (now.dayOfMonth == 3 && now.month == Month.AUGUST && now.year == 2024) {
            //date correct
            if (location.latitude > 52.33 && location.latitude < 52.4
                && location.longitude > 4.81 && location.longitude < 4.96
            ) {
                R.drawable.ic_rainbow
            } else {
                R.drawable.location_indicator_pin
            }
        } else null
    }

    fun getLocalityForRadarPicker(): Locality {
        // Stays at the Europe value when no location has been posted yet.
        var mapLocality = Locality.EUROPE_LOCATION
        location.value?.let { location ->
            // within rain locality -> within BE? -> be picker
            // within rain locality -> no BE?     -> nl picker
            // no rain locality (outside rain locality) -> europe picker

            val isWithinRainBounds = isInBounds(Radar.RAIN, location)
            mapLocality =
                if (isWithinRainBounds) {
                    // The Belgium check applies only inside the rain radar bounds; a Belgian
                    // location outside them still gets the Europe picker.
                    if (location.isBeLocation()) Locality.BELGIUM
                    else Locality.NETHERLANDS
                } else {
                    Locality.EUROPE_LOCATION
                }
        }
        return mapLocality
    }

    fun requestGpsPermission(activity: Activity, locationStatus: CurrentLocationStatus) {
        viewModelScope.launch {
            // The OK status and any other value start no request.
            when (locationStatus) {
                PERMANENTLY_DENIED -> {
                    requestOpenLocationSetting(activity)
                }
                LOCATION_DENIED -> {
                    requestGpsPermission.invoke(activity)
                }
                LOCATION_DISABLED -> {
                    requestLocationService(activity)
                }
                else -> doNothing
            }
        }
    }

    fun setSelectedLocationByLatLon(latitude: Float, longitude: Float) {
        viewModelScope.launch {
            // The location built here is always marked as GPS. On failure nothing is posted or
            // persisted, so the previous location remains.
            getLocationByLatLon(
                lat = latitude, lon = longitude, isGpsLocation = true
            ).onSuccessSuspended {
                mutableLocation.postValue(it)
                selectedLocation(it)
            }
        }
    }

    fun setSelectedLocation(location: Location) {
        // Posted before persisting, so observers can update without waiting for the save
        // coroutine.
        mutableLocation.postValue(location)
        viewModelScope.launch {
            selectedLocation(location)
        }
    }

    fun updateLocation() {
        viewModelScope.launch {
            val selectedLocation = getSelectedLocation()
            // On first run mutableLocation has no value yet, so the stored location differs from
            // it and is written back through SetSelectedLocation; later it is written back only
            // when it no longer matches the posted value.
            if (selectedLocation != mutableLocation.value) {
                this@LocationViewModel.selectedLocation(selectedLocation)
            }
            // Posted in every case, including when the stored location already equals the current
            // value.
            mutableLocation.postValue(selectedLocation)
        }
    }
}
