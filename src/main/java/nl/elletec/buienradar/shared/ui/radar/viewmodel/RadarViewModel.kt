/*
 * Drives the radar screen by keeping the selected radar, time span, location and view mode, and
 * turning them into LiveData for frames, background, scrubber, loading progress, color mode and
 * buttons. A change of radar, location, zoom or refresh timer leads to refreshRadar, which checks
 * whether the location is in the radar's bounds and picks one of several branches. In bounds, a
 * coroutine fetches the radar definition, then reloadRadar trims its frames against the forecast
 * graph, posts the scrubber and collects radar data into frame models. updateTimeline later picks
 * one of those frames by time. The three Job fields let each new refresh cancel work still running
 * from the one before.
 */
package nl.elletec.buienradar.shared.ui.radar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.models.SnowPlowRadarInfo
import nl.elletec.buienradar.domain.analytics.usecases.GetSnowPlowRadarInfo
import nl.elletec.buienradar.domain.graph.model.Graph
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraph
import nl.elletec.buienradar.domain.graph.usecases.GetForecastGraphOnSpecificDates
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.location.usecases.IsInBounds
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.radar.enums.ViewMode
import nl.elletec.buienradar.domain.radar.model.BackgroundDefinition
import nl.elletec.buienradar.domain.radar.model.RadarData
import nl.elletec.buienradar.domain.radar.model.RadarDefinition
import nl.elletec.buienradar.domain.radar.usecases.GetBoundsForRadar
import nl.elletec.buienradar.domain.radar.usecases.GetRadarData
import nl.elletec.buienradar.domain.radar.usecases.GetRadarDefinition
import nl.elletec.buienradar.domain.radar.usecases.HasGraph
import nl.elletec.buienradar.domain.radar.usecases.HasNowFlagGraph
import nl.elletec.buienradar.domain.radar.usecases.HasSpecificDatesForGraph
import nl.elletec.buienradar.domain.radar.usecases.Locality
import nl.elletec.buienradar.domain.screen.usecases.IsWatch
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.extensions.collectWithError
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.toSingleEvent
import nl.elletec.buienradar.shared.ui.graph.mappers.GraphDisplayMapper
import nl.elletec.buienradar.shared.ui.graph.mappers.ScrubberDisplayMapper
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarFrameModelMapper
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarLegendButtonMapper
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarModelMapper
import nl.elletec.buienradar.shared.ui.radar.mapper.ZoomButtonDisplayMapper
import nl.elletec.buienradar.shared.ui.radar.model.ButtonDisplay
import nl.elletec.buienradar.shared.ui.radar.model.ColorMode
import nl.elletec.buienradar.shared.ui.radar.model.Projection
import nl.elletec.buienradar.shared.ui.radar.model.RadarDisplay
import nl.elletec.buienradar.shared.ui.radar.model.RadarFrameModel
import nl.elletec.buienradar.shared.ui.radar.model.RadarLegendDisplay
import nl.elletec.buienradar.shared.ui.radar.model.RadarPickerItemDisplay
import nl.elletec.buienradar.shared.ui.radar.model.SelectedRadar
import nl.elletec.buienradar.shared.ui.refresh.RefreshInterval
import nl.elletec.buienradar.shared.ui.scrubber.LoadingProgress
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

@HiltViewModel
class RadarViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val radarDefinitionUseCase: GetRadarDefinition,
    private val radarDataUseCase: GetRadarData,
    private val radarFrameModelMapper: RadarFrameModelMapper,
    private val radarModelMapper: RadarModelMapper,
    private val forecastGraphUseCase: GetForecastGraph,
    private val forecastGraphOnDatesUseCase: GetForecastGraphOnSpecificDates,
    private val graphDisplayMapper: GraphDisplayMapper,
    private val scrubberDisplayMapper: ScrubberDisplayMapper,
    private val zoomButtonDisplayMapper: ZoomButtonDisplayMapper,
    private val hasGraphUseCase: HasGraph,
    private val hasSpecificDatesUseCase: HasSpecificDatesForGraph,
    private val isInBoundsUseCase: IsInBounds,
    private val boundsUseCase: GetBoundsForRadar,
    private val hasNowFlagGraphUseCase: HasNowFlagGraph,
    private val radarLegendButtonMapper: RadarLegendButtonMapper,
    private val presentationPreferences: PresentationPreferences,
    private val isWatchUseCase: IsWatch,
    private val snowPlowRadarInfoUseCase: GetSnowPlowRadarInfo
) : ViewModel() {

    private val _colorMode = MutableLiveData<ColorMode>()
    val colorMode: LiveData<ColorMode> get() = _colorMode

    /**
     * Holds Loading while a definition is fetched, Error after a failure, the frame chosen by
     * updateTimeline, or null after clearRadar.
     */
    private val _radarModel = MutableLiveData<RadarFrameModel?>()
    val radarModel: LiveData<RadarFrameModel?> get() = _radarModel

    private val _background = MutableLiveData<RadarDisplay?>()
    val background: LiveData<RadarDisplay?> get() = _background

    private val _loadingPercentage = MutableLiveData<LoadingProgress>()
    val loadingPercentage: LiveData<LoadingProgress> get() = _loadingPercentage

    /**
     * Receives Loading, Error, a Graph or a SimpleScrubber, depending on whether the radar has a
     * graph and how the fetch ended.
     */
    private val _scrubber = MutableLiveData<Scrubber>()
    val scrubber: LiveData<Scrubber> get() = _scrubber

    private val _fullscreen = MutableLiveData<Boolean>()

    val isFullscreen: LiveData<Boolean> = _fullscreen.toSingleEvent()

    private val _radarErrorClickEvent = MutableLiveData<Unit>()
    val radarErrorClickEvent: LiveData<Unit> = _radarErrorClickEvent.toSingleEvent()

    private val _buttons = MutableLiveData<ButtonDisplay>()
    val buttons: LiveData<ButtonDisplay> get() = _buttons

    private val _hasRadar = MutableLiveData<Boolean>()
    val hasRadar: LiveData<Boolean> get() = _hasRadar

    private val _noRadarState = MutableLiveData<Boolean>()
    val noRadarState: LiveData<Boolean> = _noRadarState.toSingleEvent()

    /**
     * Replaced by each radar data emission in handleRadarData and emptied by clearRadar, so
     * updateTimeline finds nothing between a clear and the next emission.
     */
    private var frameModels = listOf<RadarFrameModel.Frame>()
    private var viewMode: ViewMode

    /**
     * graphJob runs the definition fetch or the out-of-bounds graph fetch; radarJob processes the
     * definition and collects the radar data. clearRadar cancels all three.
     */
    private var pendingJob: Job? = null
    private var graphJob: Job? = null
    private var radarJob: Job? = null

    internal var radar: Radar? = null
    internal var timeSpan: TimeSpan? = null
    private var location: Location? = null
    /**
     * Starts false, so updateButtons hides the zoom, legend and tooltip buttons until
     * updateInBounds has run at least once.
     */
    private var inBounds: Boolean = false
    private var hasGraph: Boolean = false
    private var radarDefinition: RadarDefinition? = null
    private var pickerItem: RadarPickerItemDisplay? = null

    init {
        // The stored preference decides the start mode; processRadarDefinition stores false
        // whenever a non-watch radar has no graph, so a later instance then starts in RADAR mode.
        viewMode = if (presentationPreferences.isGraphViewMode)
            ViewMode.GRAPH
        else
            ViewMode.RADAR
    }

    /**
     * Refreshes only when the interval reports it is due and a radar has been selected.
     */
    fun checkRefresh() {
        if (refreshInterval.needsToRefresh() && radar != null) {
            refreshRadar()
        }
    }

    fun locationChanged(location: Location) {
        // Locations that compare equal cause no refresh, so repeated updates with the same
        // position do not restart the fetch.
        if (this.location != location) {
            this.location = location
            if (radar != null) {
                refreshRadar()
            }
        }
    }

    fun onSwipeToRefresh() {
        refreshRadar()
    }

    fun retry() {
        // A Loading, frame or null model is left alone, so retry cannot interrupt a fetch already
        // in progress.
        if (_radarModel.value is RadarFrameModel.Error) {
            refreshRadar()
        }
    }

    fun setGraphFullscreen(isFullscreen: Boolean) {
        _fullscreen.postValue(isFullscreen)
    }

    fun setNoRadarState() {
        // Uses value rather than postValue, so this call must be made on the main thread, as
        // LiveData requires. updateButtons(true) then hides the zoom, legend and tooltip buttons.
        _noRadarState.value = true
        updateButtons(true)
    }

    fun setOnAutomaticRefresh() {
        // The callback is removed again in onCleared. It refreshes only once a radar has been
        // chosen, so timer ticks before selection are ignored.
        refreshInterval.addRefreshCallBack {
            if (radar != null) {
                refreshRadar()
            }
        }
    }

    override fun onCleared() {
        refreshInterval.removeRefreshCallBack()
        super.onCleared()
    }

    fun setSelectedRadar(
        selectedRadar: SelectedRadar,
        radarPickerItemDisplay: RadarPickerItemDisplay? = null,
        forceRefresh: Boolean = false
    ) {
        // The radar is reloaded only when the radar or time span differs, or when forceRefresh is
        // set. The picker item and buttons are updated on every call, because the zoom button
        // shows the picker item's name and icon.
        if (radar != selectedRadar.radar || timeSpan != selectedRadar.timeSpan || forceRefresh) {
            updateRadar(selectedRadar.radar, selectedRadar.timeSpan)
        }
        pickerItem = radarPickerItemDisplay
        updateButtons()
    }

    fun setViewMode(mode: ViewMode) {
        // Changing the mode recomputes the color mode and buttons but does not refresh the radar.
        // NO_RADAR passes true so the buttons are hidden.
        if (viewMode != mode) {
            viewMode = mode
            _colorMode.postValue(computeColorMode())
            updateButtons(mode == ViewMode.NO_RADAR)
        }
    }

    fun updateTimeline(time: OffsetDateTime) {
        // Matching uses OffsetDateTime equality, which compares the offset as well as the instant.
        // The same moment given with another offset finds no frame, and when no frame matches,
        // nothing is posted.
        frameModels.firstOrNull {
            it.timelineTime == time
        }.run {
            this?.let {
                _radarModel.postValue(it)
            }
        }
    }

    fun zoomLocationChanged(
        location: Location,
        newRadar: Radar? = null,
        timeSpan: TimeSpan? = null,
        shouldReloadRadar: Boolean
    ) {
        // Nothing happens unless the location changed. A null newRadar keeps the current radar,
        // while timeSpan is copied whenever it differs, null included. hasGraph keeps the value
        // from the last updateRadar call.
        if (this.location != location) {
            this.location = location
            if (this.radar != newRadar && newRadar != null) {
                this.radar = newRadar
            }
            if (this.timeSpan != timeSpan) {
                this.timeSpan = timeSpan
            }
            if (radar != null) {
                // isZoomView is true, so if the new location is outside the bounds and the else
                // branch of refreshRadar is reached, the graph error is shown after clearing.
                refreshRadar(shouldReloadRadar, true)
            }
        }
    }

    private fun updateInBounds() {
        // A missing location or radar counts as in bounds; only when both are set does the bounds
        // use case decide.
        inBounds = location?.let {
            radar?.let { r ->
                isInBoundsUseCase(
                    radar = r,
                    location = it
                )
            }
        } ?: true
    }

    private fun updateRadar(radar: Radar, timeSpan: TimeSpan) {
        // Cancels any running coroutines and drops the current frames before the new radar and
        // time span are set, then recomputes hasGraph for that pair.
        clearRadar()

        this.radar = radar
        this.timeSpan = timeSpan
        hasGraph = hasGraphUseCase(radar, timeSpan)
        refreshRadar()
    }

    private suspend fun fetchGraph(): TResult<Graph> {
        // Each missing input ends the fetch with a failed TResult holding a NullPointerException,
        // so callers take their onFailure branch instead of throwing.
        val currentRadar = radar ?: return TResult.failure(NullPointerException())
        val currentTimeSpan = timeSpan ?: return TResult.failure(NullPointerException())
        val currentLocation = location ?: return TResult.failure(NullPointerException())
        // The window runs from one to two days after the current local date-time of the system
        // clock. For example, called at 10:00 on day D it spans 10:00 on D+1 to 10:00 on D+2.
        // forecastGraph uses the window only when the radar has specific dates.
        val startUtc = LocalDateTime.now().plusDays(1)
        val endUtc = LocalDateTime.now().plusDays(2)
        return forecastGraph(
            currentTimeSpan,
            currentRadar,
            currentLocation,
            startUtc,
            endUtc
        )
    }

    internal suspend fun collectRadarData(
        radarDefinition: RadarDefinition
    ) {
        // Each RadarData value goes to handleRadarData and each error to showRadarError, which
        // ignores coroutine cancellation.
        radarDataUseCase.invoke(radarDefinition).collectWithError(
            action = ::handleRadarData,
            errorAction = ::showRadarError
        )
    }

    /**
     * GRAPH mode wins over the background. In RADAR mode a WithColor background flagged as a
     * weather map gives WEATHER_MAP, and anything else, including no definition yet, gives RADAR.
     */
    private fun computeColorMode(): ColorMode = when {
        viewMode == ViewMode.GRAPH -> ColorMode.GRAPH
        isWeatherMap2(radarDefinition?.background) -> ColorMode.WEATHER_MAP
        else -> ColorMode.RADAR
    }

    private suspend fun forecastGraph(
        timeSpan: TimeSpan,
        radar: Radar,
        location: Location,
        startUtc: LocalDateTime,
        endUtc: LocalDateTime
    ): TResult<Graph> {
        // Radars with specific dates for this time span use the dated request with the window from
        // fetchGraph; the rest use the plain request by coordinates.
        return if (hasSpecificDatesUseCase(radar, timeSpan))
            forecastGraphOnDatesUseCase(
                radar = radar,
                timeSpan = timeSpan,
                latitude = location.latitude,
                longitude = location.longitude,
                startUtc,
                endUtc
            )
        else
            forecastGraphUseCase(
                radar = radar,
                timeSpan = timeSpan,
                latitude = location.latitude,
                longitude = location.longitude
            )
    }

    private suspend fun refreshGraph() {
        // Used only on the out-of-bounds GRAPH path, so the graph is posted without trimming
        // against radar frames. A failure shows the default graph error.
        fetchGraph()
            .onSuccess { graph ->
                _scrubber.postValue(
                    Scrubber.Graph(
                        graph = graphDisplayMapper.map(
                            graph,
                            radar,
                            hasNowFlagGraphUseCase(radar, timeSpan)
                        ),
                        forecasting = graph.forecasts.map { it.dateTime }
                    )
                )
            }
            .onFailure {
                showGraphError()
            }
    }

    internal suspend fun processRadarDefinition(radarDefinition: RadarDefinition): RadarDefinition {
        // Logic to make sure the timeframes and forecasts match
        var mutableRadarDefinition: RadarDefinition = radarDefinition
        // Without a graph the scrubber lists the frames directly; with a graph, the forecasts and
        // frames are cut to the time range they share.
        when {
            !hasGraph -> {
                // If it's watch, and the radar doesn't have a graph.
                // Then show error graph.
                if (isWatchUseCase()) {
                    // On a watch a radar without a graph gets the watch-specific graph error, and
                    // the definition is returned unchanged.
                    showGraphError(R.string.graph_error_watch)
                    return mutableRadarDefinition
                }

                presentationPreferences.storeGraphViewMode(false)
                // showCardBg is true only for two or more frames: 0 or 1 frame gives false, and 3
                // frames give true. radar!! throws if no radar is set.
                _scrubber.postValue(
                    Scrubber.SimpleScrubber(
                        timeframes = radarDefinition.items.map {
                            scrubberDisplayMapper.map(
                                it,
                                radar!!,
                                timeSpan
                            )
                        },
                        showCardBg = radarDefinition.items.isNotEmpty() &&
                                radarDefinition.items.size != 1
                    )
                )
            }

            else -> {
                // Forecasts are first trimmed to the frame range, then frames are trimmed to the
                // trimmed forecast range. With frames every 5 minutes from 10:00 to 12:00 and
                // forecasts every 15 minutes from 09:00 to 11:45, forecasts keep 10:00 to 11:45
                // and the frames after 11:45 are dropped. An empty frame list makes
                // filterForecastsByFrames throw NoSuchElementException from first().
                fetchGraph()
                    .onSuccess { graph ->
                        val filteredForecasts = filterForecastsByFrames(
                            graph = graph,
                            radarDefinition = radarDefinition
                        )
                        mutableRadarDefinition = filterFramesByGraph(
                            radarDefinition = mutableRadarDefinition,
                            graph = filteredForecasts
                        )

                        val display = graphDisplayMapper.map(
                            graph = filteredForecasts,
                            radar = radar,
                            isForecast = hasNowFlagGraphUseCase(radar, timeSpan)
                        )

                        _scrubber.postValue(
                            Scrubber.Graph(
                                graph = display,
                                forecasting = mutableRadarDefinition.items.map { it.utcDateValue },
                                showCardBg = radarDefinition.items.isNotEmpty() && radarDefinition.items.size != 1
                            )
                        )
                    }.onFailure {
                        // After a failed graph fetch the graph is built from the frames
                        // themselves, and the definition stays untrimmed.
                        _scrubber.postValue(
                            Scrubber.Graph(
                                graph = graphDisplayMapper.map(radarDefinition.items),
                                forecasting = mutableRadarDefinition.items.map { it.utcDateValue }
                            )
                        )
                    }
            }
        }
        return mutableRadarDefinition
    }

    private fun projectionFor(radar: Radar): Projection {
        return when (radar) {
            // The three EU satellite, temperature and clouds radars use polar stereographic; every
            // other radar is drawn in spherical mercator.
            Radar.SATELLITE_EU, Radar.TEMPERATURE_EU, Radar.CLOUDS_EU -> Projection.POLAR_STEREOGRAPHIC
            else -> Projection.SPHERICAL_MERCATOR
        }
    }

    internal fun handleRadarData(
        radarData: RadarData
    ) {
        // The fraction is done frames over all frames: 3 of 12 done gives 0.25. The index is the
        // last done frame, or -1 when none is done. An empty frame list gives 0f/0, which is NaN.
        _loadingPercentage.postValue(
            LoadingProgress(
                radarData.frames.count { it.done }.toFloat() / radarData.frames.size,
                radarData.frames.indexOfLast { it.done }
            )
        )

        // Nothing past the progress is posted while no radar is set. The background becomes null
        // when the location, its country code or the bounds are missing.
        radar?.let { radar ->
            _background.postValue(
                location?.countryCode?.let { boundsUseCase(radar, it) }?.let { bounds ->
                    radarModelMapper.map(
                        radarData = radarData,
                        bounds = bounds,
                        projection = projectionFor(radar)
                    )
                }
            )

            frameModels = radarFrameModelMapper.map(
                radarData = radarData,
                radar = radar,
                timespan = timeSpan
            )
        }
    }

    internal fun reloadRadar(
        radarDefinition: RadarDefinition,
        shouldReloadRadar: Boolean
    ) {
        // The definition is stored first because computeColorMode reads its background.
        this.radarDefinition = radarDefinition
        _colorMode.postValue(computeColorMode())
        // The previous processing and collection are cancelled, so only one radar data collection
        // runs at a time. The new job is launched in viewModelScope, not as a child of the calling
        // graphJob coroutine.
        radarJob?.cancel()

        radarJob = viewModelScope.launch {
            val processedRadarDefinition = processRadarDefinition(radarDefinition)

            // With shouldReloadRadar false, as after some zoom changes, the scrubber is still
            // rebuilt but no radar data is collected, so the frames already loaded stay in place.
            if (shouldReloadRadar) {
                collectRadarData(
                    radarDefinition = processedRadarDefinition
                )
            }
        }
    }

    internal fun filterFramesByGraph(radarDefinition: RadarDefinition, graph: Graph): RadarDefinition {
        // Without forecasts all frames are kept. Otherwise the first and last forecast are taken
        // as inclusive bounds, which relies on the forecasts being in time order.
        if (graph.forecasts.isEmpty()) return radarDefinition

        return radarDefinition.copy(
            items = radarDefinition.items.filter { frameUrl ->
                frameUrl.utcDateValue >= graph.forecasts.first().utcDateTime &&
                    frameUrl.utcDateValue <= graph.forecasts.last().utcDateTime
            }
        )
    }

    /**
     * Keeps forecasts inside the inclusive range from the first to the last frame, again relying
     * on time order. An empty frame list throws from first().
     */
    internal fun filterForecastsByFrames(graph: Graph, radarDefinition: RadarDefinition): Graph =
        graph.copy(
            forecasts = graph.forecasts.filter { forecast ->
                forecast.utcDateTime >= radarDefinition.items.first().utcDateValue &&
                    forecast.utcDateTime <= radarDefinition.items.last().utcDateValue
            }
        )

    /**
     * Callers pass shouldReloadRadar false to refresh the scrubber without collecting radar data
     * again, and isZoomView true to show the graph error after clearing.
     */
    private fun refreshRadar(
        shouldReloadRadar: Boolean = true,
        isZoomView: Boolean = false
    ) {
        // The no-radar state is reset on every refresh. If the radar or location is still missing,
        // the only other effect is updateButtons.
        _noRadarState.postValue(false)

        radar?.let { currentRadar ->
            location?.let {
                val countryCode = resolveCountryCode(it.countryCode)
                updateInBounds()
                _hasRadar.postValue(inBounds)

                // The branches are checked in order: in bounds loads the radar; out of bounds in
                // GRAPH view for the next 24 hours loads only the graph; NO_RADAR keeps the
                // current state; a watch shows both errors; otherwise everything is cleared.
                when {
                    inBounds -> {
                        _radarModel.postValue(RadarFrameModel.Loading)
                        _scrubber.postValue(Scrubber.Loading)

                        // A definition fetch still running for an earlier refresh is cancelled
                        // before the new one starts.
                        graphJob?.cancel()
                        graphJob = viewModelScope.launch {
                            radarDefinitionUseCase(
                                radar = currentRadar,
                                timeSpan = timeSpan,
                                countryCode = countryCode,
                                location = location!!
                            ).onSuccess { rd ->
                                reloadRadar(
                                    rd,
                                    shouldReloadRadar
                                )
                            }.onFailure {
                                // A failed definition fetch sets both the radar error and the
                                // scrubber error state.
                                showRadarError(it)
                                _scrubber.postValue(Scrubber.Error)
                            }
                        }
                    }

                    viewMode == ViewMode.GRAPH &&
                        timeSpan == TimeSpan.NEXT_TWENTY_FOUR_HOURS -> {
                        _scrubber.postValue(Scrubber.Loading)

                        graphJob?.cancel()
                        graphJob = viewModelScope.launch {
                            refreshGraph()
                        }
                    }

                    viewMode == ViewMode.NO_RADAR -> {
                        // Do nothing, leave it as is.
                        doNothing
                    }

                    isWatchUseCase() -> {
                        showRadarError(Throwable())
                        showGraphError()
                    }

                    else -> {
                        clearRadar(isZoomView)
                    }
                }
            }
        }
        // Runs after the branch, so the buttons reflect the inBounds value just computed, even
        // when no fetch started.
        updateButtons()
    }

    private fun clearRadar(isZoomView: Boolean = false) {
        // Cancelling before clearing keeps jobs for the old radar from posting over the cleared
        // state.
        graphJob?.cancel()
        pendingJob?.cancel()
        radarJob?.cancel()
        // Uses value, so this must run on the main thread.
        _radarModel.value = null
        frameModels = emptyList()
        if (isZoomView) {
            showGraphError()
        }
    }

    private fun resolveCountryCode(countryCode: String?): String? {
        // Only BE is kept; any other code, null included, becomes NL. For example FR resolves to
        // NL.
        return if (countryCode == "BE") {
            countryCode
        } else {
            "NL"
        }
    }

    /**
     * Posts a graph with no forecasts that carries only the message resource; callers pass the
     * watch-specific string on watches.
     */
    internal fun showGraphError(errorMsg: Int = R.string.graph_error) {
        _scrubber.postValue(
            Scrubber.Graph(
                graph = graphDisplayMapper.map(
                    forecasts = emptyList(),
                    resId = errorMsg
                ),
                forecasting = emptyList()
            )
        )
    }

    internal fun showRadarError(throwable: Throwable) {
        // Cancellation of graphJob or radarJob reaches here as a CancellationException and is not
        // shown. On a watch the text is black and there is no retry button; elsewhere the text is
        // blue with a retry button.
        if (throwable !is CancellationException) {
            _radarModel.postValue(
                RadarFrameModel.Error(
                    errorMessage = R.string.new_general_error,
                    textColor = if (isWatchUseCase()) R.color.black else R.color.buienradar_blue,
                    showRetryButton = !isWatchUseCase()
                )
            )
        }
    }

    /**
     * True only for a WithColor background whose isWeatherMap flag is set.
     */
    private fun isWeatherMap2(backgroundDefinition: BackgroundDefinition?): Boolean =
        backgroundDefinition != null &&
            backgroundDefinition is BackgroundDefinition.WithColor &&
            backgroundDefinition.isWeatherMap

    private fun updateButtons(noRadarState: Boolean = false) {
        // Nothing is posted while no radar is selected. The zoom button is also hidden on watches,
        // while the legend and tooltip buttons depend only on the bounds and the no-radar state.
        radar?.let {
            val showZoomButton = inBounds && !noRadarState && !isWatchUseCase()
            val zoomButtonText = pickerItem?.name
            val zoomButtonIcon = pickerItem?.icon
            val showLegendButton = inBounds && !noRadarState

            // This local value feeds the zoom mapper's showForecastRadar; the ButtonDisplay field
            // named enableLegendButton takes hasGraph instead.
            val enableLegendButton = if (viewMode == ViewMode.GRAPH) false else inBounds
            val onLegendButtonClick = zoomButtonDisplayMapper.map(
                showForecastRadar = enableLegendButton,
                currentRadar = it,
                currentTimeSpan = timeSpan
            )

            // hide the legend button when Graph view or not-in-bounds or no-radar mode
            val showColorLegendButton = inBounds && !noRadarState && viewMode != ViewMode.GRAPH
            // An empty RadarLegendDisplay is used in GRAPH and NO_RADAR views, and the radar's own
            // legend otherwise.
            val onColorLegendButtonClick = if (viewMode == ViewMode.GRAPH ||
                viewMode == ViewMode.NO_RADAR
            ) {
                RadarLegendDisplay()
            } else {
                radarLegendButtonMapper.map(it)
            }

            _buttons.postValue(
                ButtonDisplay(
                    showZoomButton = showZoomButton,
                    zoomButtonText = zoomButtonText,
                    zoomButtonIcon = zoomButtonIcon,
                    showLegendButton = showLegendButton,
                    enableLegendButton = hasGraph,
                    onLegendButtonClick = onLegendButtonClick,
                    showColorLegendButton = showColorLegendButton,
                    onColorLegendButtonClick = onColorLegendButtonClick,
                    showTooltipButton = inBounds && !noRadarState,
                    noRadarState = noRadarState
                )
            )
        }
    }

    /**
     * Inside the RAIN radar bounds, a Belgian location gives BELGIUM and any other gives
     * NETHERLANDS. Outside those bounds, or without a location, it gives EUROPE_LOCATION.
     */
    val localityForRadarPicker: Locality
        get() = location?.let {
            when (isInBoundsUseCase(Radar.RAIN, it)) {
                true -> if (it.isBeLocation()) Locality.BELGIUM else Locality.NETHERLANDS
                false -> Locality.EUROPE_LOCATION
            }
        } ?: Locality.EUROPE_LOCATION

    /**
     * Recomputed on each read from the current radar, view mode, location and time span, any of
     * which may be null except the view mode.
     */
    val snowPlowRadarData: SnowPlowRadarInfo
        get() = snowPlowRadarInfoUseCase(radar, viewMode, location, timeSpan)

    val isVibrationEffectEnabled: Boolean
        get() = presentationPreferences.getGraphVibrationEffectEnabled()
}
