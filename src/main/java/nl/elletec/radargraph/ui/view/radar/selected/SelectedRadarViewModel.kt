/*
 * Holds the chosen radar and time span and publishes both, plus the list of time span options,
 * through LiveData. selectRadar checks the requested span against the spans the radar offers and
 * otherwise falls back to a default. It then posts the selection and rebuilds the options.
 * changeTimeSpan, setViewMode and setLocation all work from currentRadar, which init sets to RAIN
 * with the last selected rain span. Outside radar view mode, spans without a graph are dropped
 * from the options, and a single remaining option publishes an empty list so no choice is shown.
 */
package nl.elletec.radargraph.ui.view.radar.selected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import nl.elletec.radargraph.domain.analytics.AnalyticsTimeSpanMapper
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.domain.radar.usecases.GetAvailableTimeSpans
import nl.elletec.radargraph.domain.radar.usecases.GetLastSelectedRainTimeSpan
import nl.elletec.radargraph.domain.radar.usecases.HasGraph
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.radar.selected.mappers.TimeSpanModelMapper
import nl.elletec.radargraph.ui.view.radar.selected.model.TimeSpanModel

import timber.log.Timber

@HiltViewModel
class SelectedRadarViewModel @Inject constructor(
    private val availableTimeSpans: GetAvailableTimeSpans,
    private val timeSpanModelMapper: TimeSpanModelMapper,
    getLastSelectedRainTimeSpan: GetLastSelectedRainTimeSpan,
    private val hasGraph: HasGraph,
    private val isInBounds: IsInBounds,
    private val analyticsTimeSpanMapper: AnalyticsTimeSpanMapper,
    private val preferences: RadarGraphPreferences,
) : ViewModel() {

    /**
     * Radar most recently passed to selectRadar; init sets it, so later methods see null only if
     * called during construction.
     */
    private var currentRadar: Radar? = null

    private val selectedRadarData: MutableLiveData<SelectedRadar> = MutableLiveData()
    private val selectedRadarLiveData: LiveData<SelectedRadar> = selectedRadarData

    private val timeSpanModelsData: MutableLiveData<List<TimeSpanModel>> = MutableLiveData()
    private val timeSpanModelsLiveData: LiveData<List<TimeSpanModel>> = timeSpanModelsData

    /**
     * In RADAR mode every available span is offered; any other mode keeps only spans for which
     * hasGraph is true.
     */
    private var viewMode: ViewMode = ViewMode.RADAR

    init {
        selectRadar(Radar.RAIN, getLastSelectedRainTimeSpan())
    }

    val selectedRadar: LiveData<SelectedRadar> get() = selectedRadarLiveData
    val timeSpans: LiveData<List<TimeSpanModel>> get() = timeSpanModelsLiveData

    /**
     * Returns the list only when it has more than size entries: with size 1, a one-item list
     * becomes empty and a two-item list is returned unchanged.
     */
    private fun List<TimeSpan>.listIfLongerThan(size: Int) = if (this.size > size) this else emptyList()

    private fun defaultTimeSpan(radar: Radar): TimeSpan? {
        val allTimeSpans = availableTimeSpans(radar)
        val defaultTimeSpan = TimeSpan.NEXT_THREE_HOURS
        // Prefers NEXT_THREE_HOURS; if the radar does not offer it, the first offered span is
        // used, and null if the radar offers none.
        return if (allTimeSpans.contains(defaultTimeSpan)) defaultTimeSpan else allTimeSpans.firstOrNull()
    }

    private fun publishTimeSpanModels(radar: Radar, selectedTimeSpan: TimeSpan?) {
        var timeSpans = availableTimeSpans(radar)

        if (viewMode != ViewMode.RADAR) {
            timeSpans = timeSpans.filter { hasGraph(radar, it) }
        }

        timeSpanModelsData.postValue(
            timeSpans
                .listIfLongerThan(1) // Don't show if there is only one option
                .map { timeSpan -> timeSpanModelMapper.map(timeSpan, selectedTimeSpan) },
        )
    }

    fun selectRadar(radar: Radar, timeSpan: TimeSpan? = null) {
        currentRadar = radar
        preferences.storeRadarCount(radar)
        // A null span, or one this radar does not offer (such as a span carried over from another
        // radar), is replaced by defaultTimeSpan.
        val selectedTimeSpan = timeSpan.takeIf { availableTimeSpans(radar).contains(it) } ?: defaultTimeSpan(radar)
        Timber.tag("~!").d("radar: $radar")
        selectedRadarData.postValue(SelectedRadar(radar, selectedTimeSpan))
        publishTimeSpanModels(radar, selectedTimeSpan)
    }

    fun changeTimeSpan(timeSpan: TimeSpan) {
        // Keeps the current radar and replaces only the span; unlike selectRadar, the span is not
        // checked against the available ones.
        selectedRadarData.postValue(selectedRadarData.value?.copy(timeSpan = timeSpan))

        currentRadar?.let { radar ->
            publishTimeSpanModels(radar, timeSpan)
        }
    }

    fun setLocation(location: Location) {
        val radar = currentRadar
        // Moves to the EU location radar when the location lies outside the current radar's bounds
        // but inside the EU location radar's bounds.
        if (radar != null && !isInBounds(radar, location) && isInBounds(Radar.RAIN_LOCATION_EU, location)) {
            selectRadar(Radar.RAIN_LOCATION_EU)
            return
        }
        // Switch back to the regular rain radar once the location is within its bounds
        if ((radar == Radar.RAIN_LOCATION_EU || radar == Radar.RAIN_EU) && isInBounds(Radar.RAIN, location)) {
            selectRadar(Radar.RAIN)
        }
    }

    fun setViewMode(viewMode: ViewMode) {
        this.viewMode = viewMode
        // Rebuilds the options for the new mode while keeping the currently published span marked
        // as selected.
        currentRadar?.let { publishTimeSpanModels(it, selectedRadarLiveData.value?.timeSpan) }
    }
}
