/*
 * Drives the radar screen: it turns a selected radar, time span and location into loading states,
 * a scrubber, buttons and animation frames, and publishes them through LiveData. A change of
 * selection, a changed location, swipe-to-refresh, retry or an expired refresh interval all end in
 * refresh(), which checks bounds and launches loading of the radar definition. The definition is
 * first trimmed against a forecast graph by applyGraph, then its frames are collected through
 * handleRadarData, which stores the frames that updateTimeline later shows by time. Three jobs
 * (load, definition, graph) are cancelled before each new load, so only the latest selection
 * publishes results.
 */
package nl.elletec.buienradar.ui.today.radar.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valraro.broom.common.TResult
import com.valraro.broom.common.onFailure
import com.valraro.broom.common.onSuccess
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraph
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraphOnSpecificDates
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.location.usecases.IsInBounds
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.model.BackgroundDefinition
import nl.elletec.buienradar.domain.radar.model.MapColor
import nl.elletec.buienradar.domain.radar.model.RadarData
import nl.elletec.buienradar.domain.radar.model.RadarDefinition
import nl.elletec.buienradar.domain.radar.usecases.GetBoundsForRadar
import nl.elletec.buienradar.domain.radar.usecases.GetRadarData
import nl.elletec.buienradar.domain.radar.usecases.GetRadarDefinition
import nl.elletec.buienradar.domain.radar.usecases.HasGraph
import nl.elletec.buienradar.domain.radar.usecases.HasNowFlagGraph
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.extensions.collectWithError
import nl.elletec.buienradar.extensions.toSingleEvent
import nl.elletec.buienradar.ui.refresh.RefreshInterval
import nl.elletec.buienradar.ui.today.graph.mappers.GraphDisplayMapper
import nl.elletec.buienradar.ui.today.graph.mappers.ScrubberDisplayMapper
import nl.elletec.buienradar.ui.today.model.ButtonScrollDisplay
import nl.elletec.buienradar.ui.today.radar.legend.RadarLegendButtonMapper
import nl.elletec.buienradar.ui.today.radar.legend.RadarLegendDisplay
import nl.elletec.buienradar.ui.today.radar.mapper.RadarFrameModelMapper
import nl.elletec.buienradar.ui.today.radar.mapper.RadarModelMapper
import nl.elletec.buienradar.ui.today.radar.model.ButtonDisplay
import nl.elletec.buienradar.ui.today.radar.model.Projection
import nl.elletec.buienradar.ui.today.radar.model.RadarDisplay
import nl.elletec.buienradar.ui.today.radar.model.RadarFrameModel
import nl.elletec.buienradar.ui.today.radar.model.ViewMode
import nl.elletec.buienradar.ui.today.radar.selected.mappers.ZoomButtonDisplayMapper
import nl.elletec.buienradar.ui.today.radar.selected.model.SelectedRadar
import nl.elletec.buienradar.ui.today.scrubber.LoadingProgress
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Screen state is held in plain mutable fields alongside the LiveData, so the public methods are
 * expected to be called from the main thread; reset() writes radarModel through value, which
 * LiveData only allows on the main thread.
 */
class RadarViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val getRadarDefinition: GetRadarDefinition,
    private val getRadarData: GetRadarData,
    private val radarFrameModelMapper: RadarFrameModelMapper,
    private val radarModelMapper: RadarModelMapper,
    private val getForecastGraph: GetForecastGraph,
    private val getForecastGraphOnSpecificDates: GetForecastGraphOnSpecificDates,
    internal val graphDisplayMapper: GraphDisplayMapper,
    private val scrubberDisplayMapper: ScrubberDisplayMapper,
    private val zoomButtonDisplayMapper: ZoomButtonDisplayMapper,
    private val hasGraph: HasGraph,
    private val isInBounds: IsInBounds,
    private val getBoundsForRadar: GetBoundsForRadar,
    private val resources: Resources,
    internal val hasNowFlagGraph: HasNowFlagGraph,
    private val legendButtonMapper: RadarLegendButtonMapper,
    private val presentationPreferences: PresentationPreferences,
) : ViewModel() {
    internal var selectedRadar: Radar? = null
    internal var selectedTimeSpan: TimeSpan? = null
    private var location: Location? = null
    private var inBounds: Boolean = false
    private var hasGraphForSelection: Boolean = false
    /**
     * Set by showRadarDefinition and read by computeColorMode to decide whether the background is
     * a white weather map.
     */
    private var radarDefinition: RadarDefinition? = null

    private var graphJob: Job? = null
    private var loadJob: Job? = null
    private var definitionJob: Job? = null

    private val mutableColorMode = MutableLiveData<ColorMode>()
    val colorMode: LiveData<ColorMode> = mutableColorMode

    private val mutableRadarModel = MutableLiveData<RadarFrameModel>()
    val radarModel: LiveData<RadarFrameModel> = mutableRadarModel

    private val mutableRadarDisplay = MutableLiveData<RadarDisplay>()
    val background: LiveData<RadarDisplay> = mutableRadarDisplay

    private val mutableLoadingProgress = MutableLiveData<LoadingProgress>()
    val loadingPercentage: LiveData<LoadingProgress> = mutableLoadingProgress

    internal val mutableScrubber = MutableLiveData<Scrubber>()
    val scrubber: LiveData<Scrubber> = mutableScrubber

    private val mutableFullscreen = MutableLiveData<Boolean>()
    val isFullscreen: LiveData<Boolean> = mutableFullscreen.toSingleEvent()

    private val mutableRadarErrorClick = MutableLiveData<Unit>()
    val radarErrorClickEvent: LiveData<Unit> = mutableRadarErrorClick.toSingleEvent()

    private val mutableButtons = MutableLiveData<ButtonDisplay>()
    val buttons: LiveData<ButtonDisplay> = mutableButtons

    private val mutableHasRadar = MutableLiveData<Boolean>()
    val hasRadar: LiveData<Boolean> = mutableHasRadar

    private val mutableBorders = MutableLiveData<List<GraphSeparator>>()
    val borders: LiveData<List<GraphSeparator>> = mutableBorders

    private val mutableButtonScroll = MutableLiveData<ButtonScrollDisplay>()
    val buttonScrollState: LiveData<ButtonScrollDisplay> = mutableButtonScroll

    /**
     * Frames of the last radar data update, searched by updateTimeline; emptied by reset so a
     * stale selection cannot be shown.
     */
    private var frames: List<RadarFrameModel.Frame> = listOf()
    private var buttonScrollVisible: Boolean = true
    /**
     * Starts from the stored preference; applyGraph writes false to that preference whenever the
     * selection has no graph.
     */
    private var viewMode = if (presentationPreferences.isGraphViewMode()) ViewMode.GRAPH else ViewMode.RADAR

    /**
     * The European radars are drawn in polar stereographic projection; every other radar uses
     * spherical mercator.
     */
    private fun projectionFor(radar: Radar): Projection = when (radar) {
        Radar.SATELLITE_EU, Radar.RAIN_EU, Radar.TEMPERATURE_EU, Radar.CLOUDS_EU -> Projection.POLAR_STEREOGRAPHIC
        else -> Projection.SPHERICAL_MERCATOR
    }

    /**
     * Cancels running work before storing the new selection, so results of the previous radar
     * cannot be posted after the switch.
     */
    private fun selectRadar(
        radar: Radar,
        timeSpan: TimeSpan,
    ) {
        reset()
        mutableBorders.postValue(createSeparators(radar))
        selectedRadar = radar
        selectedTimeSpan = timeSpan
        hasGraphForSelection = hasGraph(radar, timeSpan)
        refresh(false)
    }

    /**
     * Only RAIN and SUN get graph separator labels, three and two respectively; every other radar
     * gets an empty list.
     */
    private fun createSeparators(radar: Radar): List<GraphSeparator> = when (radar) {
        Radar.RAIN -> {
            val separatorLight = resources.getString(R.string.graph_separator_rain_light)
            val separatorMedium = resources.getString(R.string.graph_separator_rain_medium)
            val separatorHeavy = resources.getString(R.string.graph_separator_rain_heavy)
            listOf(GraphSeparator(separatorLight), GraphSeparator(separatorMedium), GraphSeparator(separatorHeavy))
        }
        Radar.SUN -> {
            val separatorClouded = resources.getString(R.string.graph_separator_sun_clouded)
            val separatorSunny = resources.getString(R.string.graph_separator_sun_sunny)
            listOf(GraphSeparator(separatorClouded), GraphSeparator(separatorSunny))
        }
        else -> listOf()
    }

    /**
     * Graph mode wins over the background check, so a white-background definition still yields
     * GRAPH while the graph is shown.
     */
    private fun computeColorMode(): ColorMode {
        return if (viewMode == ViewMode.GRAPH) {
            ColorMode.GRAPH
        } else if (isWeatherMapBackground(radarDefinition?.background)) {
            ColorMode.WEATHER_MAP
        } else {
            ColorMode.RADAR
        }
    }

    /**
     * Any missing selection or location yields a failure instead of an exception, which applyGraph
     * handles with its onFailure fallback.
     */
    private suspend fun fetchGraph(): TResult<Graph> {
        val radar = selectedRadar ?: return TResult.failure(NullPointerException())
        val timeSpan = selectedTimeSpan ?: return TResult.failure(NullPointerException())
        val location = location ?: return TResult.failure(NullPointerException())

        // The dates span from tomorrow to the day after, taken from the device clock;
        // fetchForecastGraph only uses them for the 48-hour rain case.
        val startDate = LocalDateTime.now().plusDays(1)
        val endDate = LocalDateTime.now().plusDays(2)
        return fetchForecastGraph(
            timeSpan,
            radar,
            location,
            startDate,
            endDate,
        )
    }

    /**
     * Each emission goes to handleRadarData and an error goes to showRadarError; this suspends for
     * as long as the flow emits.
     */
    internal suspend fun collectRadarData(definition: RadarDefinition) =
        getRadarData(definition).collectWithError(
            ::handleRadarData,
            ::showRadarError
        )

    /**
     * Only RAIN with NEXT_FORTY_EIGHT_HOURS asks for a date range; every other combination uses
     * the plain forecast call, which ignores the dates.
     */
    private suspend fun fetchForecastGraph(
        timeSpan: TimeSpan,
        radar: Radar,
        location: Location,
        startDate: LocalDateTime,
        endDate: LocalDateTime
    ) = if (timeSpan == TimeSpan.NEXT_FORTY_EIGHT_HOURS && radar == Radar.RAIN) {
        getForecastGraphOnSpecificDates(
            radar,
            timeSpan,
            location.latitude,
            location.longitude,
            startDate,
            endDate
        )
    } else {
        getForecastGraph(
            radar,
            timeSpan,
            location.latitude,
            location.longitude
        )
    }

    /**
     * Returns the definition to load frames for: unchanged when there is no graph or the graph
     * fetch fails, otherwise trimmed to the time range the forecast covers.
     */
    internal suspend fun applyGraph(radarDefinition: RadarDefinition): RadarDefinition {
        var filteredDefinition = radarDefinition
        if (!hasGraphForSelection) {
            presentationPreferences.storeGraphViewMode(false)
            val list = radarDefinition.items.map { scrubberDisplayMapper.map(it, selectedRadar!!) }
            // Without a graph, the scrubber is built from the definition items alone.
            mutableScrubber.postValue(Scrubber.SimpleScrubber(list))
        } else {
            // Trimming runs both ways: the graph is cut to the definition's first and last times,
            // then the definition is cut to the trimmed graph's first and last times.
            fetchGraph().onSuccess { graphCollection ->
                // Trim the graph and the definition to the same time range.
                val forecastGraph = filterGraphToDefinition(graphCollection, radarDefinition)
                filteredDefinition = filterDefinitionToForecast(filteredDefinition, forecastGraph)
                val list =
                    graphDisplayMapper.map(forecastGraph, selectedRadar, hasNowFlagGraph(selectedRadar, selectedTimeSpan))
                mutableScrubber.postValue(Scrubber.Graph(list, filteredDefinition.items.map { it.time }))
            }.onFailure {
                // On failure the graph is built from the untrimmed definition items, and
                // filteredDefinition is still the input, so scrubber times match the full
                // definition.
                val list = graphDisplayMapper.map(radarDefinition.items)
                mutableScrubber.postValue(Scrubber.Graph(list, filteredDefinition.items.map { it.time }))
            }
        }
        return filteredDefinition
    }

    internal fun handleRadarData(data: RadarData) {
        // Progress is the share of finished frames, e.g. 3 of 12 done gives 0.25; finishedIndex is
        // the last done frame's index, or -1 when none is done.
        val progress = data.frames.count { it.done }.toFloat() / data.frames.size
        val finishedIndex = data.frames.indexOfLast { it.done }
        mutableLoadingProgress.postValue(LoadingProgress(progress, finishedIndex))
        // Progress is still posted when no radar is selected; only the map and frames are skipped.
        val currentRadar = selectedRadar ?: return
        // Posts null when the location or its country code is unset, or when no bounds come back
        // for the radar.
        mutableRadarDisplay.postValue(
            location?.countryCode?.let { countryCode ->
                getBoundsForRadar(currentRadar, countryCode)
            }?.let { bounds ->
                radarModelMapper.map(data, bounds, projectionFor(currentRadar))
            },
        )
        frames = radarFrameModelMapper.map(data, currentRadar, selectedTimeSpan)
    }

    internal fun showRadarDefinition(
        radarDefinition: RadarDefinition,
        isZoomLocationChanged: Boolean
    ) {
        // Stored before computeColorMode runs, since that reads the background from this field.
        this.radarDefinition = radarDefinition
        mutableColorMode.postValue(computeColorMode())

        // Cancelling the previous job stops an older definition from still posting a scrubber or
        // collecting frames.
        definitionJob?.cancel()
        definitionJob = viewModelScope.launch {
            var filteredDefinition = radarDefinition
            filteredDefinition = applyGraph(filteredDefinition)
            // A zoom-triggered location change only rebuilds the scrubber and keeps the radar
            // frames already being shown.
            if(!isZoomLocationChanged) {
                collectRadarData(filteredDefinition)
            }
        }
    }

    internal fun filterDefinitionToForecast(
        definition: RadarDefinition,
        forecastGraph: Graph
    ): RadarDefinition {
        // An empty forecast leaves the definition untouched; otherwise items are kept in the
        // inclusive range, e.g. forecasts 10:00 to 12:00 keep items at 10:00, 11:00 and 12:00 and
        // drop 12:05.
        if (forecastGraph.forecasts.isEmpty()) return definition
        val begin = forecastGraph.forecasts.first().datetime
        val end = forecastGraph.forecasts.last().datetime
        val filteredItems = definition.items.filter { item ->
            item.time >= begin && item.time <= end
        }
        return definition.copy(items = filteredItems)
    }

    internal fun filterGraphToDefinition(
        graphCollection: Graph,
        definition: RadarDefinition
    ): Graph {
        // Bounds come from the first and last definition items, so items are expected in time
        // order; first() throws on an empty item list.
        val trimmedForecasts = graphCollection.forecasts.filter { forecast ->
            forecast.datetime >= definition.items.first().time && forecast.datetime <= definition.items.last().time
        }
        return graphCollection.copy(forecasts = trimmedForecasts)
    }

    // Any country code other than BE is treated as NL.
    private fun normalizeCountryCode(countryCode: String): String = when(countryCode) {
        "BE" -> countryCode
        else -> "NL"
    }

    internal fun showRadarError(error: Throwable) {
        // Cancellation comes from reset or a newer load replacing this one, so it must not show an
        // error screen.
        if (error !is CancellationException) {
            mutableRadarModel.postValue(RadarFrameModel.Error(resources.getString(R.string.new_general_error)))
        }
    }

    private fun isWeatherMapBackground(
        backgroundDefinition: BackgroundDefinition?,
    ): Boolean {
        // Only a WithColor background whose color is WHITE counts; null and every other background
        // type give false.
        return backgroundDefinition != null &&
                (backgroundDefinition is BackgroundDefinition.WithColor &&
                        backgroundDefinition.color == MapColor.WHITE)
    }

    private fun updateButtons() {
        selectedRadar?.also { selectedRadar ->
            val graphEnabled = inBounds && hasGraphForSelection
            // Zoom is always off in graph mode, and otherwise follows whether the location lies
            // inside the radar's bounds.
            val zoomEnabled = if(viewMode != ViewMode.GRAPH) inBounds else false
            val zoomButtonDisplay = zoomButtonDisplayMapper.map(
                zoomEnabled,
                selectedRadar,
                selectedTimeSpan
            )
            mutableButtons.postValue(
                ButtonDisplay(
                    true,
                    inBounds,
                    graphEnabled,
                    zoomButtonDisplay,
                    inBounds,
                    if (viewMode == ViewMode.GRAPH) RadarLegendDisplay() else legendButtonMapper.map(selectedRadar),
                ),
            )
        }
    }

    private fun updateInBounds() {
        val selectedRadar = selectedRadar
        val location = location
        // With no radar or no location there is nothing to check against, so the view is treated
        // as in bounds.
        if (selectedRadar == null || location == null) {
            inBounds = true
            return
        }
        inBounds = isInBounds(selectedRadar, location)
    }

    /**
     * Does nothing but update the buttons until both a radar and a location are set.
     */
    private fun refresh(isZoomLocationChanged: Boolean) {
        selectedRadar?.also { selectedRadar ->
            location?.also { it: Location ->
                val countryCode = normalizeCountryCode(it.countryCode)
                updateInBounds()
                // The radar view is hidden whenever the location is outside the selected radar's
                // bounds.
                mutableHasRadar.postValue(inBounds)

                if (inBounds) {
                    // Loading states are posted before the request starts, so the UI clears the
                    // old content immediately.
                    mutableRadarModel.postValue(RadarFrameModel.Loading)
                    mutableScrubber.postValue(Scrubber.Loading)
                    // Only one definition request runs at a time; a repeated refresh replaces the
                    // running one.
                    loadJob?.cancel()
                    loadJob = viewModelScope.launch {
                        getRadarDefinition(selectedRadar, selectedTimeSpan, countryCode)
                            .onSuccess {
                                showRadarDefinition(it, isZoomLocationChanged)
                            }
                            .onFailure {
                                showRadarError(it)
                                // A failed definition request leaves the scrubber in an error
                                // state as well as the radar.
                                mutableScrubber.postValue(Scrubber.Error)
                            }
                    }
                } else {
                    // Out of bounds, running work is stopped and the frames are cleared instead of
                    // loading a definition.
                    reset()
                }
            }
        }
        // Runs even without a selection so the buttons reflect the latest bounds and view mode.
        updateButtons()
    }

    private fun reset() {
        loadJob?.cancel()
        graphJob?.cancel()
        definitionJob?.cancel()
        // Clearing the model also means retry() no longer sees an Error until a new one is posted.
        mutableRadarModel.value = null
        frames = listOf()
    }

    fun checkRefresh() {
        // Skipped until a radar has been selected, because refresh would have nothing to load.
        if (refreshInterval.needsToRefresh() && selectedRadar != null) {
            refresh(false)
        }
    }

    fun locationChanged(location: Location, isZoomLocationChanged: Boolean = false) {
        // An equal location causes no reload; a new location is stored even when no radar is
        // selected yet, so a later selection uses it.
        if (this.location != location) {
            this.location = location
            if (selectedRadar != null) {
                refresh(isZoomLocationChanged)
            }
        }
    }

    fun onSwipeToRefresh() {
        refresh(false)
    }

    fun removeZoomCallFlag() {
        // Does nothing when no time span is selected.
        selectedTimeSpan?.zoomCallToHandle = false
    }

    fun retry() {
        // Only an error state triggers a reload; a loading or loaded radar is left alone.
        if (mutableRadarModel.value is RadarFrameModel.Error) {
            refresh(false)
        }
    }

    fun setButtonScrollMode(visible: Boolean) {
        // Posts only on a real change, starting from visible.
        if (visible != buttonScrollVisible) {
            buttonScrollVisible = visible
            mutableButtonScroll.postValue(ButtonScrollDisplay(visible, true))
        }
    }

    fun setGraphFullscreen(isFullscreen: Boolean) {
        mutableFullscreen.postValue(isFullscreen)
    }

    /**
     * A full reload only happens when radar or time span differs; the buttons are refreshed either
     * way.
     */
    fun setSelectedRadar(selectedRadar: SelectedRadar) {
        if (this.selectedRadar != selectedRadar.radar ||
            this.selectedTimeSpan != selectedRadar.timeSpan
        ) {
            selectRadar(selectedRadar.radar, selectedRadar.timeSpan)
        }
        updateButtons()
    }

    fun setViewMode(mode: ViewMode) {
        // Switching mode only recomputes color and buttons; no data is reloaded.
        if (viewMode != mode) {
            viewMode = mode
            mutableColorMode.postValue(computeColorMode())
            updateButtons()
        }
    }

    fun updateTimeline(time: OffsetDateTime) {
        // Matches the timeline time exactly; an unknown time leaves the current frame showing.
        val frame = frames.firstOrNull { item ->
            item.timelineTime == time
        } ?: return
        mutableRadarModel.postValue(frame)
    }
}
