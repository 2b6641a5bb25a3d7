/*
 * Loads announcements for the selected location and maps them into today and tomorrow displays
 * plus one detail display, each published through its own LiveData. fetchWeatherWarnings starts
 * the flow, and showDetail stores the day displays through applyWarnings before it picks the
 * detail for the location's province. Row clicks come back through onLocationClicked, which
 * rewrites the expansion flags in the kept location lists and reposts that day's display.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.data.announcement.usecases.GetAnnouncements
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDetailDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.mapper.WeatherWarningDisplayMapper
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayType
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDetailDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDisplay
import nl.elletec.radargraph.domain.location.Location
import timber.log.Timber

@HiltViewModel
class WeatherWarningViewModel @Inject constructor(
    private val selectedLocation: GetSelectedLocation,
    private val announcements: GetAnnouncements,
    private val displayMapper: WeatherWarningDisplayMapper,
    private val detailMapper: WeatherWarningDetailDisplayMapper,
) : ViewModel() {
    /**
     * Last day displays, kept so a toggle can copy them with new locations. They stay null until
     * applyWarnings runs, so a toggle before then posts null.
     */
    private var today: WeatherWarningDayDisplay? = null
    private var tomorrow: WeatherWarningDayDisplay? = null

    private val todayMutable = MutableLiveData<WeatherWarningDayDisplay?>()
    val weatherWarningDayToday: LiveData<WeatherWarningDayDisplay?> = todayMutable

    private val tomorrowMutable = MutableLiveData<WeatherWarningDayDisplay?>()
    val weatherWarningDayTomorrow: LiveData<WeatherWarningDayDisplay?> = tomorrowMutable

    private val detailMutable = MutableLiveData<WeatherWarningDetailDisplay?>()
    val weatherWarningDetail: LiveData<WeatherWarningDetailDisplay?> = detailMutable

    /**
     * Working copies of each day's rows that hold the current expansion flags. applyWarnings
     * replaces them with the mapper's lists, which drops any earlier expansion.
     */
    private var todayLocations: List<LocationDisplay> = emptyList()
    private var tomorrowLocations: List<LocationDisplay> = emptyList()

    private fun checkError(error: Throwable) {
        // Errors are only logged. No LiveData receives a failure, so observers keep their last
        // value.
        Timber.e("error: $error")
    }

    private fun showDetail(announcement: Announcement, location: Location?) {
        displayMapper.map(announcement)
            .onSuccess(::applyWarnings)
            .onFailure(::checkError)

        // Runs after the mapping, so it searches the list that applyWarnings just stored. If
        // mapping failed, it searches the earlier list, which is empty on the first fetch, and
        // warning becomes null. A row matches on either province code or province name.
        val warning = todayLocations.find {
            it.id == location?.province?.code || it.name == location?.province?.name
        }

        val display = detailMapper.map(warning, announcement)
        detailMutable.postValue(display)
    }

    private fun applyWarnings(display: WeatherWarningDisplay) {
        today = display.today
        todayLocations = display.today.locations
        // postValue hands the value to the main thread. When several posts to one LiveData arrive
        // before that runs, observers get only the last one.
        todayMutable.postValue(
            display.today,
        )

        tomorrow = display.tomorrow
        tomorrowLocations = display.tomorrow.locations
        tomorrowMutable.postValue(
            display.tomorrow,
        )
    }

    private fun toggleToday(location: LocationDisplay) {
        // Only the clicked row flips and every other row collapses. With A expanded and B
        // collapsed, clicking B gives A false and B true, and clicking B again gives both false.
        // Rows are matched by name, so rows that share a name flip together.
        todayLocations = todayLocations.map {
            it.copy(
                isExpanded = location.name == it.name && !it.isExpanded,
            )
        }

        today = today?.copy(locations = todayLocations)

        todayMutable.postValue(today)
    }

    private fun toggleTomorrow(location: LocationDisplay) {
        // Same rule as toggleToday, applied to the tomorrow list and display.
        tomorrowLocations = tomorrowLocations.map {
            it.copy(
                isExpanded = location.name == it.name && !it.isExpanded,
            )
        }

        tomorrow = tomorrow?.copy(locations = tomorrowLocations)

        tomorrowMutable.postValue(tomorrow)
    }

    fun fetchWeatherWarnings() {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared. A
        // failed announcement fetch is only logged and leaves all displays as they were.
        viewModelScope.launch {
            val location = selectedLocation()

            announcements(location)
                .onSuccess {
                    showDetail(it, location)
                }
                .onFailure(::checkError)
        }
    }

    fun onLocationClicked(
        location: LocationDisplay,
        type: WeatherWarningDayType,
    ) {
        // Rows without alerts never expand, and clicking them leaves the other rows' state
        // unchanged.
        if (location.alerts.isEmpty()) {
            return
        }

        when (type) {
            WeatherWarningDayType.TODAY -> {
                toggleToday(location)
            }
            WeatherWarningDayType.TOMORROW -> {
                toggleTomorrow(location)
            }
        }
    }
}
