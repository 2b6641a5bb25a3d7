/*
 * Backs the zoomed radar map screen by turning map positions into a ZoomRadarDisplay that carries
 * the radar, time span and bounds suited to that spot. Map moves arrive through updateLatLon,
 * which debounces them and resolves coordinates to a Location. getZoomRadarDisplay then picks the
 * radar and time span, records the new selection and builds the display. The selected radar, time
 * span, bounds and country code are mutable state shared by these steps, and initScreen is
 * expected to seed radar and time span first. Most update methods do nothing until a
 * ZoomRadarDisplay has been published.
 */
package nl.elletec.buienradar.ui.zoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.ZoomPage
import nl.elletec.buienradar.domain.location.gps.usecases.RequestOneTimeGpsLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.zoom.mapper.ZoomLocationButtonDisplayMapper
import nl.elletec.buienradar.ui.zoom.model.ZoomDisplay
import nl.elletec.buienradar.ui.zoom.model.ZoomRadarDisplay
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.model.Bounds
import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar
import nl.elletec.radargraph.ui.view.radar.mapper.RadarLegendButtonMapper
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar

@HiltViewModel
class ZoomViewModel @Inject constructor(
    private val getLocationByLatLon: GetLocationByLatLon,
    private val legendButtonMapper: RadarLegendButtonMapper,
    private val advertisementProvider: AdvertisementProvider,
    private val getBoundsForRadar: GetBoundsForRadar,
    private val isInBounds: IsInBounds,
    private val zoomLocationButtonTypeMapper: ZoomLocationButtonDisplayMapper,
    private val requestOneTimeGpsLocation: RequestOneTimeGpsLocation,
) : ViewModel() {

    companion object {
        /**
         * Starting zoom level, and the value resetZoomLevel restores.
         */
        const val INIT_ZOOM_LEVEL = 9.0
    }

    /**
     * Holds only the newest pending updateLatLon coroutine, so a burst of map moves ends in a
     * single lookup for the last position.
     */
    private var locationUpdateJob: Job? = null

    /**
     * These four fields hold the previous selection; isRadarChanged compares a new location
     * against them, and getZoomRadarDisplay overwrites them afterwards.
     */
    private var selectedRadar: Radar? = null
    private var selectedTimeSpan: TimeSpan? = null
    private var selectedBounds: Bounds? = null
    private var selectedCountryCode: String? = null

    private val mutableZoomRadarDisplay = MutableLiveData<ZoomRadarDisplay>()
    private val zoomRadarDisplayLiveData: LiveData<ZoomRadarDisplay> = mutableZoomRadarDisplay

    private val mutableZoomDisplay = MutableLiveData<ZoomDisplay>()
    private val zoomDisplayLiveData = mutableZoomDisplay as LiveData<ZoomDisplay>

    /**
     * Written only by setLastSeenZoomLevel and resetZoomLevel; copied into every display that
     * getZoomRadarDisplay builds.
     */
    private var lastSeenZoomLevel = INIT_ZOOM_LEVEL

    /**
     * Despite its name, this exposes the whole ZoomRadarDisplay stream, not just a Location.
     */
    val location
        get() = zoomRadarDisplayLiveData

    val zoomDisplay
        get() = zoomDisplayLiveData

    /**
     * Resolve which radar we can provide tiles for, prioritizing rain radar
     * @param location to base the use case on
     * @return the radar which supports showing the location, else [selectedRadar] or lastly [Radar.RAIN]
     * */
    private fun resolveRadar(location: Location): Radar {
        // For the two rain radars the result follows the location: a spot inside Radar.RAIN bounds
        // gives RAIN, one only inside the EU bounds gives RAIN_LOCATION_EU, and one outside both
        // keeps the current selection. Any other radar is kept as is, and no selection falls back
        // to RAIN.
        return when (selectedRadar) {
            Radar.RAIN, Radar.RAIN_LOCATION_EU -> {
                when {
                    isInBounds.invoke(Radar.RAIN, location) -> {
                        Radar.RAIN
                    }
                    isInBounds.invoke(
                        Radar.RAIN_LOCATION_EU,
                        location
                    ) -> {
                        Radar.RAIN_LOCATION_EU
                    }
                    else -> {
                        // This branch is only entered when selectedRadar matched one of the two
                        // rain values, so it is non-null here.
                        selectedRadar!!
                    }
                }
            }
            else -> {
                selectedRadar ?: Radar.RAIN
            }
        }
    }

    /**
     * User may have navigated to a map location which is not supported by the earlier selected radar
     * or timeSpan, so we check if they are still valid
     * @return the timeSpan which is valid for the currently [resolveRadar] OR the earlier selected timeSpan
     * */
    private fun resolveTimeSpan(): TimeSpan? {
        // Reads selectedRadar, so in getZoomRadarDisplay it runs after the radar is stored. For
        // example, LAST_HOUR with RAIN_LOCATION_EU yields LAST_THREE_HOURS, and LAST_THREE_HOURS
        // with RAIN yields LAST_HOUR. selectedTimeSpan itself is left untouched, so the user's
        // choice comes back when the radar switches again.
        return when (selectedTimeSpan) {
            TimeSpan.LAST_HOUR -> {
                if (selectedRadar == Radar.RAIN_LOCATION_EU) {
                    TimeSpan.LAST_THREE_HOURS
                } else {
                    selectedTimeSpan
                }
            }
            TimeSpan.LAST_THREE_HOURS -> {
                if (selectedRadar == Radar.RAIN) {
                    TimeSpan.LAST_HOUR
                } else {
                    selectedTimeSpan
                }
            }
            else -> selectedTimeSpan
        }
    }

    /**
     * Must run before the selection fields are overwritten, because it compares the newly resolved
     * radar with the stored one. For rain radars it reports a change when the radar differs, or
     * when the country code differs and the new radar is RAIN. For example, RAIN to RAIN across a
     * border is a change, but RAIN_LOCATION_EU to RAIN_LOCATION_EU across a border is not.
     */
    private fun isRadarChanged(radar: Radar, location: Location): Boolean {
        return when (selectedRadar) {
            Radar.RAIN, Radar.RAIN_LOCATION_EU -> {
                selectedRadar != radar ||
                        (selectedCountryCode != location.countryCode && radar != Radar.RAIN_LOCATION_EU)
            }
            else -> {
                // Radar is changed, since the Map is moved and also the supported bounds changed
                (isInBounds.invoke(radar, location) && selectedCountryCode != location.countryCode) ||
                        (selectedBounds != getBoundsForRadar.invoke(radar, location.countryCode))
            }
        }
    }

    /**
     * Only reads state; unlike getZoomRadarDisplay it does not record the selection.
     */
    fun getBoundsForLocation(location: Location): Bounds {
        return getBoundsForRadar.invoke(resolveRadar(location), location.countryCode)
    }

    /**
     * @param location to update states
     * @param forceGpsLocationUpdate whether the map should force a GPS location update
     * @return new data to update the [MapView] with
     * */
    fun getZoomRadarDisplay(
        location: Location,
        isGpsLocation: Boolean,
        forceGpsLocationUpdate: Boolean = false,
    ): ZoomRadarDisplay {
        // The change check needs the old selection, so these two lines must stay ahead of the
        // assignments below.
        val radar = resolveRadar(location)
        val radarChanged = isRadarChanged(radar, location)

        selectedRadar = radar
        selectedCountryCode = location.countryCode
        selectedBounds = getBoundsForRadar.invoke(resolveRadar(location), location.countryCode)

        // Non-null because it was assigned on the line above.
        val bounds = selectedBounds!!
        val supportedTimeSpan = resolveTimeSpan()

        val zoomLocationButtonDisplay = zoomLocationButtonTypeMapper.invoke(isGpsLocation)

        // shouldReloadedRadar tells the map whether to reload radar tiles, based on the
        // radarChanged result from before the selection was updated.
        return ZoomRadarDisplay(
            location = location,
            bounds = bounds,
            radar = radar,
            timeSpan = supportedTimeSpan,
            shouldReloadedRadar = radarChanged,
            zoomLocationButtonDisplay = zoomLocationButtonDisplay,
            lastSeenZoomLevel = lastSeenZoomLevel,
            forceGpsLocationUpdate = forceGpsLocationUpdate
        )
    }

    /**
     * Seeds the selection before any location arrives. The advertisement loads in a coroutine and
     * is posted separately from the radar display; only the first advertisement returned is used,
     * and an empty list gives null.
     */
    fun initScreen(radar: Radar, timeSpan: TimeSpan?) {
        this.selectedRadar = radar
        this.selectedTimeSpan = timeSpan

        viewModelScope.launch {
            val advertisements = advertisementProvider.getAdvertisement(
                advertisementPosition = AdvertisementPosition.ZOOM,
                analyticsEvent = ZoomPage()
            )

            mutableZoomDisplay.postValue(
                ZoomDisplay(
                    radarLegendDisplay = legendButtonMapper.map(radar),
                    advertisementItemDisplay = if (advertisements.isNotEmpty()) advertisements[0] else null
                )
            )
        }
    }

    /**
     * Re-posts the current display with the location button in its non-GPS state; does nothing if
     * no display has been published yet.
     */
    fun refreshZoomButtonStatus() {
        zoomRadarDisplayLiveData.value?.let { zoomRadarDisplay ->
            mutableZoomRadarDisplay.postValue(
                zoomRadarDisplay.copy(
                    zoomLocationButtonDisplay = zoomLocationButtonTypeMapper.invoke(false)
                )
            )
        }
    }

    /**
     * Updates both the stored level and, if a display exists, the published copy, so the map can
     * return to the starting zoom.
     */
    fun resetZoomLevel() {
        lastSeenZoomLevel = INIT_ZOOM_LEVEL

        zoomRadarDisplayLiveData.value?.let { zoomRadarDisplay ->
            mutableZoomRadarDisplay.postValue(
                zoomRadarDisplay.copy(
                    lastSeenZoomLevel = lastSeenZoomLevel
                )
            )
        }
    }

    /**
     * @param forceGpsLocationUpdate whether a one-time GPS location should be requested
     * */
    fun setForceGpsLocationUpdate(forceGpsLocationUpdate: Boolean = false) {
        // Needs an existing display to copy; without one the request is dropped, and no GPS
        // location is requested.
        viewModelScope.launch {
            val zoomRadarDisplay = zoomRadarDisplayLiveData.value ?: return@launch
            if (forceGpsLocationUpdate) {
                // Suspends until the one-time GPS request reports a result, so the display is
                // posted only afterwards.
                val isSuccess = requestOneTimeGpsLocation.invoke()
                if (isSuccess) {
                    mutableZoomRadarDisplay.postValue(
                        zoomRadarDisplay.copy(
                            forceGpsLocationUpdate = true
                        )
                    )
                } else {
                    mutableZoomRadarDisplay.postValue(
                        zoomRadarDisplay.copy(
                            forceGpsLocationUpdate = forceGpsLocationUpdate
                        )
                    )
                }
            } else {
                // A false argument clears the flag on the current display without requesting a
                // location.
                mutableZoomRadarDisplay.postValue(
                    zoomRadarDisplay.copy(
                        forceGpsLocationUpdate = forceGpsLocationUpdate
                    )
                )
            }
        }
    }

    /**
     * Not posted here; the new level is carried by the next display that getZoomRadarDisplay
     * builds.
     */
    fun setLastSeenZoomLevel(zoomLevel: Double) {
        lastSeenZoomLevel = zoomLevel
    }

    /**
     * Acts only once a display exists. It sets the value directly rather than posting it, so it
     * must be called on the main thread, and it takes the GPS flag from the location itself.
     */
    fun setSelectedLocation(newLocation: Location) {
        zoomRadarDisplayLiveData.value?.let {
            mutableZoomRadarDisplay.value = getZoomRadarDisplay(
                newLocation,
                newLocation.isGpsLocation
            )
        }
    }

    /**
     * Only stores the choice; nothing is published until the next location update runs it through
     * resolveRadar and resolveTimeSpan.
     */
    fun setSelectedRadar(selectedRadar: SelectedRadar) {
        this.selectedRadar = selectedRadar.radar
        this.selectedTimeSpan = selectedRadar.timeSpan
    }

    /**
     * @param forceGpsLocationUpdate whether the map should force a GPS location update
     * */
    fun updateLatLon(
        latitude: Float,
        longitude: Float,
        isGpsLocation: Boolean,
        forceGpsLocationUpdate: Boolean = false,
    ) {
        // Cancelling the previous job before launching a new one gives a simple debounce; the
        // first update, made when no display exists yet, is not delayed.
        locationUpdateJob?.cancel()
        locationUpdateJob = viewModelScope.launch {

            // ensure no multiple updates happen for just changing of the zoom level
            zoomRadarDisplayLiveData.value?.let { delay(250) }

            // Stops here if a newer call cancelled this job during the delay.
            if (!isActive) return@launch

            // Failed lookups are ignored, and the last published display stays.
            getLocationByLatLon.invoke(
                lat = latitude,
                lon = longitude,
                isGpsLocation = isGpsLocation
            ).onSuccess { location ->
                val currentZoomRadarDisplay = zoomRadarDisplayLiveData.value
                // A position that resolves to the same Location is not republished, so zooming in
                // place causes no reload. GPS updates always pass, and with no display yet the
                // null comparison lets the first location through.
                if (location != currentZoomRadarDisplay?.location || isGpsLocation) {
                    mutableZoomRadarDisplay.postValue(
                        getZoomRadarDisplay(
                            location = location,
                            isGpsLocation = isGpsLocation,
                            forceGpsLocationUpdate = forceGpsLocationUpdate
                        )
                    )
                }
            }
        }
    }
}
