/*
 * Drives a radar and forecast-graph screen by turning the selected radar, time span and location
 * into observable state flows for loading, graph, legend, in-bounds and error display. refresh is
 * the central entry point. It checks whether the location lies within the radar's area and picks
 * one of three paths: load the radar definition and then its graph, load only a forecast graph, or
 * fall back to an error or reset. Loads run as coroutine jobs in viewModelScope, and a new load
 * cancels the previous job of the same kind. Each refresh ends by rebuilding the legend from the
 * shared fields.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.sytanex.Buienradar.R

import java.time.LocalDateTime
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan

class RadarViewModel(
    private val graphRepository: GraphRepository,
    private val radarRepository: RadarRepository,
    private val locationRepository: ForecastRepository,
    private val settingsRepository: SettingsRepository,
    private val graphMapper: GraphMapper,
    private val forecastRepository: ForecastRepository,
    private val forecastApi: ForecastApi,
    private val graphErrorHandler: GraphErrorHandler,
    private val graphParamsFactory: GraphParamsFactory,
    private val legendFactory: LegendFactory,
    private val coroutineDispatcher: DispatcherProvider,
    private val isInBounds: IsInBounds,
    private val mapSource: MapSource,
    private val legendStateMapper: LegendStateMapper,
    private val legendProvider: LegendProvider,
    private val preferences: RadarPreferences,
    private val appConfig: AppConfig,
    private val timeProvider: TimeProvider,
    private val dateProvider: TimeProvider
) : BaseViewModel() {

    /**
     * Selection fields start as null. Until radar and location are both set, refresh only rebuilds
     * the legend, and fetchForecastGraph returns a failure.
     */
    private var radar: Radar? = null
    private var timeSpan: TimeSpan? = null
    private var location: Location? = null
    private var inBounds: Boolean = false
    /**
     * Decides whether loadGraph(RadarDefinition) fetches a real graph or falls back to a frame
     * scrubber.
     */
    private var hasGraph: Boolean = false
    private var graphRange: GraphRange? = null

    /**
     * Kept so that a later refresh or resetState can cancel a load that is still running before it
     * writes to the graph state.
     */
    private var graphJob: Job? = null
    private var radarJob: Job? = null

    private var pendingJob: Job? = null

    private val _loadingState = MutableStateFlow<Boolean?>(null)
    val loadingState: StateFlow<Boolean?> = _loadingState

    private val _graphLoadingState = MutableStateFlow<Boolean?>(null)
    val graphLoadingState: StateFlow<Boolean?> = _graphLoadingState

    private val _graphState = MutableStateFlow<GraphStateModel>(EmptyState)
    val graphState: StateFlow<GraphStateModel> = _graphState

    private val _legendState = MutableStateFlow<LegendState?>(null)
    val legendState: StateFlow<LegendState?> = _legendState

    private val _inBoundsState = MutableStateFlow<Boolean?>(null)
    val inBoundsState: StateFlow<Boolean?> = _inBoundsState

    private var selectedItems: List<Any?> = listOf()

    /**
     * Read once from preferences at construction. The scrubber path in loadGraph stores false, so
     * that choice only shows up the next time this view model is created.
     */
    var viewMode: ButtonSource = if (preferences.isGraphViewMode()) {
        ButtonSource.GRAPH
    } else {
        ButtonSource.RADAR
    }

    /**
     * Starts as IdleState. resetState sets it to null, which retryIfError treats the same as idle.
     */
    private val _errorState = MutableStateFlow<ErrorState?>(IdleState)
    val errorState: StateFlow<ErrorState?> = _errorState

    /**
     * Graph-only path with no radar frames. A failure shows the generic graph error with an empty
     * event list.
     */
    private suspend fun loadGraph() {
        val graphSourceResult = fetchForecastGraph()
        graphSourceResult.onSuccess { graph ->
            _graphState.value = graphMapper.map(graph)
        }
        if (graphSourceResult is GraphResult.GraphFailure) {
            showGraphError(R.string.graph_error, listOf())
        }
    }

    /**
     * Hands back the definition, with the fetched graph attached only when the fetch succeeds;
     * otherwise the input is returned unchanged.
     */
    private suspend fun loadGraph(radarDefinition: RadarDefinition): RadarDefinition {
        var radarWithEvents = radarDefinition
        Logger.instance.log("RadarViewModel: has graph: $hasGraph")
        if (!hasGraph) {
            if (appConfig.device.isWatch()) {
                showGraphError(R.string.graph_error_watch, radarDefinition.frames)
            } else {
                preferences.storeGraphViewMode(false)
                val frames = radarDefinition.frames
                // Builds one URL per frame from the current radar and time span. radar!! relies on
                // refresh having confirmed radar is non-null before launching this load.
                _graphState.value = SimpleScrubber(
                    frames.map { frame ->
                        ScrubberDisplay(
                            graphParamsFactory.urlBuilder.buildUrl(frame.id, radar!!, timeSpan),
                            frame.time
                        )
                    },
                    // A scrubber is only useful with more than one frame
                    !(frames.isEmpty() || frames.size == 1)
                )
            }
            return radarWithEvents
        }
        val radarGraph = fetchForecastGraph()
        radarGraph.onSuccess { graph ->
            _graphState.value = graphMapper.map(graph)
            // copy keeps the frames and the other fields and replaces only graph.
            radarWithEvents = radarDefinition.copy(graph = graph)
        }
        if (radarGraph is GraphResult.GraphFailure) {
            showGraphError(R.string.graph_error, radarDefinition.frames)
        }
        return radarWithEvents
    }

    private fun showGraphError(title: Int, events: List<RadarFrame>) {
        Logger.instance.log("Showing Graph Error")
        // The error graph gets the frame times as its time axis. With an empty list, the axis is
        // empty.
        _graphState.value = MultiDelegate(
            graphErrorHandler.createErrorGraph(title, events),
            events.map { it.time },
            true
        )
    }

    private fun refresh(withRadarFrames: Boolean = true) {
        val selectedRadar = radar
        val selectedLocation = location
        if (selectedRadar != null && selectedLocation != null) {
            // Only Belgium keeps its own country code, everything else falls back to NL
            val locationCountryCode = selectedLocation.countryCode
            // Examples: "BE" stays "BE", while "NL", "DE" or any other code becomes "NL".
            val countryCode = if (locationCountryCode != "BE") {
                "NL"
            } else {
                locationCountryCode
            }
            inBounds = if (location != null && radar != null) {
                isInBounds(radar!!, location!!)
            } else true
            _inBoundsState.value = inBounds
            // When the location is out of bounds, no radar load runs, so the loading indicator is
            // cleared here.
            if (!inBounds) {
                viewModelScope.launch {
                    _loadingState.value = false
                }
            }
            when {
                // Only the first matching branch runs. A location outside the area with graph view
                // over 24 hours loads a graph alone. Other out-of-bounds cases show an error on a
                // watch or reset on other devices. NO_RADAR does nothing.
                inBounds -> {
                    // Passing false leaves an existing error on screen while the reload starts.
                    if (withRadarFrames) {
                        _errorState.value = IdleState
                    }
                    _graphState.value = EmptyState
                    radarJob?.cancel()
                    graphJob?.cancel()
                    radarJob = viewModelScope.launch {
                        loadGraph(radarRepository.radarDefinition(selectedRadar, countryCode))
                    }
                }
                viewMode == ButtonSource.GRAPH && timeSpan == TimeSpan.NEXT_TWENTY_FOUR_HOURS -> {
                    _graphState.value = EmptyState
                    graphJob?.cancel()
                    graphJob = viewModelScope.launch {
                        loadGraph()
                    }
                }
                viewMode != ButtonSource.NO_RADAR -> if (appConfig.device.isWatch()) {
                    showError(Throwable())
                    showGraphError(R.string.graph_error, listOf())
                } else {
                    resetState()
                }
            }
        }
        // Runs after every refresh, even when radar or location is missing, so the legend reflects
        // the latest inBounds and viewMode.
        updateLegend(false)
    }

    private fun resetState(withRadarFrames: Boolean = true) {
        Logger.instance.log("RadarViewModel: Reset state")
        radarJob?.cancel()
        graphJob?.cancel()
        // pendingJob is cancelled only here, not by refresh.
        pendingJob?.cancel()
        if (withRadarFrames) {
            _errorState.value = null
        }
        selectedItems = listOf()
    }

    suspend fun fetchForecastGraph(): GraphResult {
        // Each missing selection becomes a failure result instead of an exception, so callers only
        // need to check for GraphFailure.
        val currentRadar = radar ?: return GraphResult.GraphFailure(NullPointerException())
        val currentTimeSpan = timeSpan ?: return GraphResult.GraphFailure(NullPointerException())
        val currentLocation = location ?: return GraphResult.GraphFailure(NullPointerException())

        // Window for the 48-hour temperature graph. For example, at 10:00 now, it runs from 10:00
        // tomorrow to 10:00 the day after.
        val startDate = LocalDateTime.now().plusDays(1)
        val endDate = LocalDateTime.now().plusDays(2)
        return when (currentTimeSpan) {
            TimeSpan.NEXT_FORTY_EIGHT_HOURS -> when (currentRadar) {
                Radar.TEMPERATURE -> forecastApi.graphService.getForecastGraphOnSpecificDates(
                    currentRadar, currentTimeSpan, currentLocation.latitude,
                    currentLocation.longitude,
                    startDate,
                    endDate
                )

                else -> forecastRepository.graphService.getForecastGraph(
                    currentRadar, currentTimeSpan,
                    currentLocation.latitude, currentLocation.longitude
                )
            }

            else -> forecastRepository.graphService.getForecastGraph(
                currentRadar, currentTimeSpan,
                currentLocation.latitude, currentLocation.longitude
            )
        }
    }

    fun buildSelectionInfo(): SelectionInfo {
        val selectedRadar = radar
        val selectedVHRO = viewMode
        val selectedLocation = location
        val selectedTimeSpan = timeSpan
        // Missing values become empty strings or false, so the result never holds nulls. NO_RADAR
        // is reported as "graph", the same as GRAPH.
        return SelectionInfo(
            selectedRadar?.toString()?.lowercase() ?: "",
            when (selectedVHRO) {
                ButtonSource.RADAR -> "radar"
                ButtonSource.GRAPH -> "graph"
                ButtonSource.NO_RADAR -> "graph"
            },
            timeProvider.timeSpanFormatter.format(selectedTimeSpan) ?: "",
            selectedLocation?.name ?: "",
            selectedLocation?.countryName ?: "",
            selectedLocation?.province?.name ?: "",
            selectedLocation?.isFavorite ?: false
        )
    }

    fun retryIfError() {
        // Only an actual Error triggers a full refresh. IdleState or null leaves things as they
        // are.
        if (_errorState.value is ErrorState.Error)
            refresh()
    }

    private fun showError(throwable: Throwable) {
        // Cancelled jobs are not reported as errors. java.util.concurrent.CancellationException is
        // the type kotlinx coroutines throw on cancellation on the JVM.
        if (throwable !is CancellationException)
            // On a watch, the colour is black and the second flag is false. On other devices, the
            // colour is blue and the flag is true.
            _errorState.value = ErrorState.Error(
                R.color.buienradar_blue.takeIf { !appConfig.device.isWatch() } ?: R.color.black,
                !appConfig.device.isWatch()
            )
    }

    private fun updateLegend(withoutGraphTimespan: Boolean) {
        val radar = radar ?: return
        // Example: in bounds, withoutGraphTimespan false, a phone, and RADAR view mode make
        // isFullLegend, isZoomLevelEnabled and isRadarViewMode all true. On a watch, only
        // isFullLegend turns false.
        val isFullLegend = inBounds && !withoutGraphTimespan && !appConfig.device.isWatch()
        // These are null while graphRange is unset.
        val minZoomLevel = graphRange?.minZoomLevel
        val maxZoomLevel = graphRange?.maxZoomLevel
        val isZoomLevelEnabled = inBounds && !withoutGraphTimespan
        val isNewGraphAllowed = hasGraph
        val isRadarViewMode = inBounds && !withoutGraphTimespan && viewMode != ButtonSource.GRAPH

        // Graph and no-radar modes get an empty RadarLegend, not the radar-specific one.
        val legend = when (viewMode) {
            ButtonSource.GRAPH -> RadarLegend()
            ButtonSource.NO_RADAR -> RadarLegend()
            else -> legendProvider.legendFor(radar)
        }

        val state = LegendState(
            isFullLegend,
            minZoomLevel,
            maxZoomLevel,
            isZoomLevelEnabled,
            isNewGraphAllowed,
            isRadarViewMode,
            legend,
            inBounds && !withoutGraphTimespan,
            withoutGraphTimespan
        )
        _legendState.value = state
    }
}
