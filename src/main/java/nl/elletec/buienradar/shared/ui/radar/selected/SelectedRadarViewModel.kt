/*
 * Keeps the selected radar with its time span and the list of selectable time span models, and
 * exposes both as LiveData. State changes go through selectRadar, changeTimeSpan, setLocation or
 * setViewMode. Each of these posts a new SelectedRadar or rebuilds the span list through
 * postTimeSpanModels, which reads the shared selectedRadar and viewMode fields. Values are sent
 * with postValue, so a read of a LiveData's current value may not yet show the latest post.
 * Construction already selects RAIN with the last stored rain time span.
 */
package nl.elletec.buienradar.shared.ui.radar.selected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl.elletec.buienradar.domain.analytics.AnalyticsTimeSpanMapper
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.location.usecases.IsInBounds
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.Radar.RAIN
import nl.elletec.buienradar.domain.radar.enums.Radar.RAIN_EU
import nl.elletec.buienradar.domain.radar.enums.Radar.RAIN_LOCATION_EU
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.enums.TimeSpan.NEXT_THREE_HOURS
import nl.elletec.buienradar.domain.radar.enums.ViewMode
import nl.elletec.buienradar.domain.radar.usecases.GetAvailableTimeSpans
import nl.elletec.buienradar.domain.radar.usecases.GetLastSelectedRainTimeSpan
import nl.elletec.buienradar.domain.radar.usecases.HasGraph
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.shared.ui.radar.model.SelectedRadar
import nl.elletec.buienradar.shared.ui.radar.selected.mappers.TimeSpanModelMapper
import nl.elletec.buienradar.shared.ui.radar.selected.model.TimeSpanModel
import timber.log.Timber

@HiltViewModel
class SelectedRadarViewModel @Inject constructor(
    private val getAvailableTimeSpans: GetAvailableTimeSpans,
    private val timeSpanModelMapper: TimeSpanModelMapper,
    getLastSelectedRainTimeSpan: GetLastSelectedRainTimeSpan,
    private val hasGraph: HasGraph,
    private val isInBounds: IsInBounds,
    private val analyticsTimeSpanMapper: AnalyticsTimeSpanMapper,
    private val preferences: PresentationPreferences,
) : ViewModel() {

    private val selectedRadarData = MutableLiveData<SelectedRadar>()
    private val selectedRadarLiveData: LiveData<SelectedRadar> = selectedRadarData
    private val timeSpanModelsData = MutableLiveData<List<TimeSpanModel>>()
    private val timeSpanModels: LiveData<List<TimeSpanModel>> = timeSpanModelsData
    /**
     * Only selectRadar assigns this, and init calls selectRadar, so it is non-null from then on.
     */
    private var selectedRadar: Radar? = null
    /**
     * In any mode other than RADAR, postTimeSpanModels offers only the spans for which hasGraph is
     * true.
     */
    private var viewMode: ViewMode = ViewMode.RADAR

    init {
        selectRadar(RAIN, getLastSelectedRainTimeSpan())
    }

    /**
     * Returns the list unchanged only when it has more than size entries. For example, with size 1
     * a single available span gives an empty list.
     */
    private fun List<TimeSpan>.keepIfLongerThan(size: Int) =
        if (this.size > size) this else emptyList()

    /**
     * Prefers NEXT_THREE_HOURS when the radar offers it, else the first available span, or null if
     * the radar offers none.
     */
    private fun defaultTimeSpan(radar: Radar): TimeSpan? {
        val timeSpans = getAvailableTimeSpans(radar)
        return if (!timeSpans.contains(NEXT_THREE_HOURS)) {
            timeSpans.firstOrNull()
        } else {
            NEXT_THREE_HOURS
        }
    }

    private fun postTimeSpanModels(radar: Radar, selectedTimeSpan: TimeSpan?) {
        val timeSpans = getAvailableTimeSpans(radar).let {
            if (viewMode != ViewMode.RADAR) {
                it.filter { timeSpan -> hasGraph(radar, timeSpan) }
            } else {
                it
            }
        }
        timeSpanModelsData.postValue(
            timeSpans
                .keepIfLongerThan(1)
                .map { timeSpan -> timeSpanModelMapper.map(timeSpan, selectedTimeSpan) }
        )
    }

    /**
     * Copies the current SelectedRadar with the new span, then rebuilds the span models so they
     * are mapped against the new selection.
     */
    fun changeTimeSpan(timeSpan: TimeSpan) {
        selectedRadarData.postValue(selectedRadarData.value?.copy(timeSpan = timeSpan))
        selectedRadar?.let { postTimeSpanModels(it, timeSpan) }
    }

    fun getSelectedRadar(): LiveData<SelectedRadar> = selectedRadarLiveData

    fun getSelectedTimeSpanEventInfo(selectedTimeSpanText: String?, timeSpan: TimeSpan) =
        SnowPlowEventInfo(
            selectedButtonTimeSpan = analyticsTimeSpanMapper.map(timeSpan),
            selectedTimeSpan = selectedTimeSpanText,
        )

    fun getTimeSpans(): LiveData<List<TimeSpanModel>> = timeSpanModels

    fun selectRadar(radar: Radar, timeSpan: TimeSpan? = null) {
        selectedRadar = radar
        preferences.storeRadarCount(radar)
        // A null or unavailable span falls back to defaultTimeSpan. For example, a stored span
        // that the radar does not offer becomes NEXT_THREE_HOURS if that span is offered.
        val isAvailable = getAvailableTimeSpans(radar).contains(timeSpan)
        var newTimeSpan = if (timeSpan == null || !isAvailable) {
            defaultTimeSpan(radar)
        } else {
            timeSpan
        }
        Timber.Forest.tag("~!").d("radar: $radar")
        selectedRadarData.postValue(SelectedRadar(radar, newTimeSpan))
        postTimeSpanModels(radar, newTimeSpan)
    }

    /**
     * If the current radar does not cover the location but RAIN_LOCATION_EU does, this switches to
     * RAIN_LOCATION_EU with its default span and returns early.
     */
    fun setLocation(location: Location) {
        selectedRadar
            ?.let {
                if (!isInBounds(it, location) && isInBounds(RAIN_LOCATION_EU, location)) {
                    selectRadar(RAIN_LOCATION_EU)
                    return
                }
            }
        // Otherwise, from either EU radar, this returns to RAIN whenever RAIN covers the location,
        // again with RAIN's default span.
        if (selectedRadar == RAIN_LOCATION_EU || selectedRadar == RAIN_EU) {
            if (isInBounds(RAIN, location)) {
                selectRadar(RAIN)
            }
        }
    }

    /**
     * Rebuilds the span list for the new mode, keeping the span last seen in the LiveData value.
     */
    fun setViewMode(viewMode: ViewMode) {
        this.viewMode = viewMode
        selectedRadar?.let { postTimeSpanModels(it, selectedRadarLiveData.value?.timeSpan) }
    }
}
