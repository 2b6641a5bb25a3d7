/*
 * Holds location, permission status and loading state for a screen as state flows, and starts
 * location lookups. At creation it mirrors the location service's updates into locationFlow and
 * the forecast repository's isLoading into loadingFlow for as long as viewModelScope lives.
 * Permission issues reported for an activity are reduced to one PermissionStatus, which is
 * returned, published on permissionFlow, or turned into a settings screen or permission request.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location

class LocationStatusViewModel(
    val settings: TaggedDelegate,
    val repository: LocationService,
    val dataStore: ReferenceHolder,
    val forecastRepository: ForecastRepository,
    val clock: Clock,
    val formatter: Formatter,
    val permissionChecker: StateHolder3,
    val boundsChecker: IsInBounds,
    val logger: LocationPermissionGate,
    val unitsProvider: BackgroundLocationRequester,
    val analytics: MultiTypeHandler2,
    val geocoder: Geocoder,
    val locationRepository: LocationRepository,
    val weatherSource: RepositoryHolder,
    val dispatcher: Dispatcher
) : BaseViewModel() {

    private val _locationFlow = MutableStateFlow<Location?>(null)
    val locationFlow = _locationFlow

    private val _permissionFlow = MutableStateFlow<PermissionStatus?>(null)
    val permissionFlow = _permissionFlow

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow

    private val _eventFlow = MutableSharedFlow<ForecastWarningEvent>()
    val eventFlow = _eventFlow

    var locationJob: Job? = null
    var lastUpdateTime: Long = 0L

    init {
        viewModelScope.launch {
            repository.locationUpdates.collect { location -> _locationFlow.value = location }
        }
        viewModelScope.launch {
            forecastRepository.isLoading.collect { loading -> _loadingFlow.value = loading }
        }
    }

    fun getPermissionStatus(activity: Activity): PermissionStatus {
        // Issues are checked in priority order: a disabled location service wins over a permanent
        // denial, which wins over a missing permission; a set holding both NO_LOCATION_PERMISSION
        // and NO_LOCATION_SERVICE gives LOCATION_DISABLED, and an empty set gives OK.
        return when (val status = permissionChecker.getLocationIssues(activity)) {
            else -> {
                if (status.contains(PermissionIssue.NO_LOCATION_SERVICE)) PermissionStatus.LOCATION_DISABLED
                else if (status.contains(PermissionIssue.FOREGROUND_LOCATION_DENIED_PERMANENTLY)) PermissionStatus.PERMANENTLY_DENIED
                else if (status.contains(PermissionIssue.NO_LOCATION_PERMISSION)) PermissionStatus.LOCATION_DENIED
                else PermissionStatus.OK
            }
        }
    }

    /**
     * The request runs in viewModelScope, so it is dropped if the view model is cleared before it
     * starts; OK leads to no action.
     */
    fun onPermissionStatusChanged(activity: Activity, permissionStatus: PermissionStatus) {
        viewModelScope.launch {
            when (permissionStatus) {
                PermissionStatus.LOCATION_DISABLED -> logger.openLocationSettings(activity)
                PermissionStatus.PERMANENTLY_DENIED -> logger.openAppSettings(activity)
                PermissionStatus.LOCATION_DENIED -> logger.requestLocationPermission(activity)
                else -> Unit
            }
        }
    }

    fun updateLocation(location: Location) {
        // The location is published before the lookup starts, so observers see it however long the
        // lookup takes.
        _locationFlow.value = location

        // locationJob holds only the job from the most recent call.
        locationJob = viewModelScope.launch {
            loadForecastForCoordinates(
                location.latitude.toFloat(),
                location.longitude.toFloat()
            )
        }
    }

    fun refreshPermissionStatus(activity: Activity) {
        val status = permissionChecker.getLocationIssues(activity)
        // Same priority as getPermissionStatus, but the result is published on permissionFlow
        // instead of returned.
        val newStatus = when {
            status.contains(PermissionIssue.NO_LOCATION_SERVICE) ->
                PermissionStatus.LOCATION_DISABLED

            status.contains(PermissionIssue.FOREGROUND_LOCATION_DENIED_PERMANENTLY) ->
                PermissionStatus.PERMANENTLY_DENIED

            status.contains(PermissionIssue.NO_LOCATION_PERMISSION) ->
                PermissionStatus.LOCATION_DENIED

            else -> PermissionStatus.OK
        }

        _permissionFlow.value = newStatus
    }

    // Collects the location results for the coordinates and returns the last one received.
    suspend fun loadForecastForCoordinates(latitude: Float, longitude: Float): Any? {
        // Suspends until the location flow completes; collectLatest drops handling of a value once
        // a newer one arrives, and the result stays null when nothing is emitted.
        var result: Any? = null
        locationRepository.locationSource.getLocation(latitude, longitude, fetchOnlineWhenRequired = true)
            .collectLatest { result = it }
        return result
    }

    private companion object
}
