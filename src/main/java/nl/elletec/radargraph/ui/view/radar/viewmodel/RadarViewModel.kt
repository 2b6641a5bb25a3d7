/*
 * Drives the radar screen by holding the selected radar, time span, location and view mode, and
 * publishing frames, background, scrubber, loading progress and button state through LiveData.
 * Every entry point (selection, location change, refresh, swipe, retry, zoom) goes through
 * loadRadar, which needs both a radar and a location. It uses isInBounds to decide between the
 * radar path and the no-radar path. On the radar path, definitionJob fetches a definition.
 * addFrames then starts framesJob, which fits the graph to that definition and collects frame data
 * into handleRadarData. Each job is cancelled before it is replaced, so only the latest load keeps
 * posting.
 */
package nl.elletec.radargraph.ui.view.radar.viewmodel

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.radargraph.domain.analytics.GetSnowPlowRadarInfo
import nl.elletec.buienradar.domain.analytics.models.SnowPlowRadarInfo
import nl.elletec.radargraph.domain.graph.model.Graph
import nl.elletec.radargraph.domain.graph.usecases.GetForecastGraph
import nl.elletec.radargraph.domain.graph.usecases.GetForecastGraphOnSpecificDates
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.RadarViewType
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.domain.radar.model.BackgroundDefinition
import nl.elletec.radargraph.domain.radar.model.RadarData
import nl.elletec.radargraph.domain.radar.model.RadarDefinition
import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar
import nl.elletec.radargraph.domain.radar.usecases.GetNoRadarAvailableImage
import nl.elletec.radargraph.domain.radar.usecases.GetRadarData
import nl.elletec.radargraph.domain.radar.usecases.GetRadarDefinition
import nl.elletec.radargraph.domain.radar.usecases.HasGraph
import nl.elletec.radargraph.domain.radar.usecases.HasNowFlagGraph
import nl.elletec.radargraph.domain.radar.usecases.HasSpecificDatesForGraph
import nl.elletec.radargraph.domain.screen.usecases.IsWatch
import nl.elletec.radargraph.domain.utils.common.TResult
import nl.elletec.radargraph.domain.utils.common.onFailure
import nl.elletec.radargraph.domain.utils.common.onSuccess
import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.extensions.collectWithError
import nl.elletec.radargraph.ui.extensions.doNothing
import nl.elletec.radargraph.ui.extensions.toSingleEvent
import nl.elletec.radargraph.ui.view.graph.mappers.GraphDisplayMapper
import nl.elletec.radargraph.ui.view.graph.mappers.ScrubberDisplayMapper
import nl.elletec.radargraph.ui.view.radar.mapper.RadarFrameModelMapper
import nl.elletec.radargraph.ui.view.radar.mapper.RadarLegendButtonMapper
import nl.elletec.radargraph.ui.view.radar.mapper.RadarModelMapper
import nl.elletec.radargraph.ui.view.radar.mapper.ZoomButtonDisplayMapper
import nl.elletec.radargraph.ui.view.radar.model.BackgroundDisplay
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay
import nl.elletec.radargraph.ui.view.radar.model.ColorMode
import nl.elletec.radargraph.ui.view.radar.model.Projection
import nl.elletec.radargraph.ui.view.radar.model.RadarDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.model.RadarLegendDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarPickerItemDisplay
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.refresh.RefreshInterval
import nl.elletec.radargraph.ui.view.scrubber.LoadingProgress
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

/**
 * ViewModel for radar screen. Manages state of the radar view
 */
@HiltViewModel
class RadarViewModel @Inject constructor(
    private val refreshInterval: RefreshInterval,
    private val getRadarDefinition: GetRadarDefinition,
    private val getRadarData: GetRadarData,
    private val radarFrameModelMapper: RadarFrameModelMapper,
    private val radarModelMapper: RadarModelMapper,
    private val getForecastGraph: GetForecastGraph,
    private val getForecastGraphOnSpecificDates: GetForecastGraphOnSpecificDates,
    private val graphDisplayMapper: GraphDisplayMapper,
    private val scrubberDisplayMapper: ScrubberDisplayMapper,
    private val zoomButtonDisplayMapper: ZoomButtonDisplayMapper,
    private val hasGraph: HasGraph,
    private val hasSpecificDatesForGraph: HasSpecificDatesForGraph,
    private val isInBounds: IsInBounds,
    private val getBoundsForRadar: GetBoundsForRadar,
    private val hasNowFlagGraph: HasNowFlagGraph,
    private val legendButtonMapper: RadarLegendButtonMapper,
    private val radarGraphPreferences: RadarGraphPreferences,
    private val isWatch: IsWatch,
    private val getSnowPlowRadarInfo: GetSnowPlowRadarInfo,
    private val getNoRadarAvailableImage: GetNoRadarAvailableImage
) : ViewModel() {

    /**
     * Recomputed by resolveColorMode whenever the view mode changes or addFrames receives a new
     * definition.
     */
    private val colorModeData = MutableLiveData<ColorMode>()
    val colorMode: LiveData<ColorMode> = colorModeData
    /**
     * Holds Loading, Error, NoRadarAvailable or one Frame chosen from frameModels by
     * updateTimeline; resetState sets it to null.
     */
    private val radarModelData = MutableLiveData<RadarFrameModel>()
    val radarModel: LiveData<RadarFrameModel> = radarModelData
    /**
     * Mapped radar display from handleRadarData; stays null when the location has no country code.
     */
    private val backgroundData = MutableLiveData<RadarDisplay?>()
    val background: LiveData<RadarDisplay?> = backgroundData
    /**
     * Fraction of finished frames plus the index of the last finished frame, posted on every radar
     * data emission.
     */
    private val loadingProgressData = MutableLiveData<LoadingProgress?>()
    val loadingPercentage: LiveData<LoadingProgress?> = loadingProgressData
    /**
     * Loading while a definition or graph is fetched, then Graph, SimpleScrubber or Error.
     */
    private val scrubberData = MutableLiveData<Scrubber>()
    val scrubber: LiveData<Scrubber> = scrubberData
    private val fullscreenData = MutableLiveData<Boolean>()
    val isFullscreen: LiveData<Boolean> = fullscreenData.toSingleEvent()
    private val radarErrorClickData = MutableLiveData<Unit>()
    val radarErrorClickEvent: LiveData<Unit> = radarErrorClickData.toSingleEvent()
    private val buttonsData = MutableLiveData<ButtonDisplay>()
    val buttons: LiveData<ButtonDisplay> = buttonsData
    /**
     * Mirrors radarAvailable each time loadRadar gets past its radar and location checks.
     */
    private val hasRadarData = MutableLiveData<Boolean>()
    val hasRadar: LiveData<Boolean> = hasRadarData
    /**
     * Set to true by setNoRadarState and posted as false at the start of every loadRadar.
     */
    private val noRadarStateData = MutableLiveData<Boolean>()
    val noRadarState: LiveData<Boolean> = noRadarStateData.toSingleEvent()
    /**
     * Starts as REGULAR; applySelectedRadar falls back to REGULAR when the new selection has no
     * pinch zoom while ZOOM is shown.
     */
    private val radarViewTypeData = MutableLiveData(RadarViewType.REGULAR)
    val radarViewType: LiveData<RadarViewType> = radarViewTypeData

    /**
     * Read from preferences in init and changed afterwards only through setViewMode.
     */
    private var viewMode: ViewMode
    /**
     * definitionJob fetches the definition, graphJob loads a graph-only scrubber, and framesJob
     * fits the graph and collects frames; resetState cancels all three.
     */
    private var definitionJob: Job? = null
    private var graphJob: Job? = null
    private var framesJob: Job? = null
    /**
     * Replaced on each radar data emission; updateTimeline searches it for the frame at a given
     * time.
     */
    private var frameModels = listOf<RadarFrameModel>()
    private var radar: Radar? = null
    private var timeSpan: TimeSpan? = null
    private var location: Location? = null
    /**
     * Recomputed by updateRadarAvailability at each loadRadar that has both a radar and a
     * location.
     */
    private var radarAvailable: Boolean = false
    /**
     * Set from hasGraph only in applySelectedRadar, so a radar swapped in by zoomLocationChanged
     * keeps the previous value.
     */
    private var graphAvailable: Boolean = false
    /**
     * Last definition passed to addFrames; resolveColorMode reads its background.
     */
    private var radarDefinition: RadarDefinition? = null
    /**
     * Supplies the radar button title and icon in updateButtons.
     */
    private var pickerItemDisplay: RadarPickerItemDisplay? = null

    init {
        // The preference is read once at construction; a stored change takes effect for later
        // instances.
        viewMode = getViewMode()
    }

    /**
     * Only GRAPH or RADAR come from preferences; NO_RADAR is only set through setViewMode.
     */
    private fun getViewMode() = if (radarGraphPreferences.isGraphViewMode()) ViewMode.GRAPH else ViewMode.RADAR

    /**
     * Reloads only when the refresh interval says it is due and a radar has been selected.
     */
    fun checkRefresh() {
        if (refreshInterval.needsToRefresh()) {
            radar?.let { loadRadar(true) }
        }
    }

    fun locationChanged(location: Location) {
        // An equal location is ignored, so repeated location updates do not restart loading.
        if (this.location == location) return
        this.location = location
        radar?.let { loadRadar(true) }
    }

    /**
     * Calls loadRadar even with no radar selected; loadRadar then returns after clearing the
     * no-radar state.
     */
    fun onSwipeToRefresh() {
        loadRadar(true)
    }

    fun retry() {
        // Retrying only applies while the current frame is an error; any other frame leaves the
        // call without effect.
        if (radarModelData.value is RadarFrameModel.Error) {
            loadRadar(true)
        }
    }

    fun setGraphFullscreen(isFullscreen: Boolean) {
        // Posted, so this can be called from any thread.
        fullscreenData.postValue(isFullscreen)
    }

    fun setNoRadarState() {
        // Uses setValue, so it must run on the main thread; the rebuilt buttons hide the radar,
        // time span and label controls until the next loadRadar.
        noRadarStateData.value = true
        updateButtons(true)
    }

    fun setOnAutomaticRefresh() {
        // The callback reloads only once a radar is set; onCleared removes it again.
        refreshInterval.addRefreshCallBack {
            radar?.let { loadRadar(true) }
        }
    }

    override fun onCleared() {
        // Unregisters the callback added in setOnAutomaticRefresh before the model is cleared.
        refreshInterval.removeRefreshCallBack()
        super.onCleared()
    }

    fun setRadarViewType(radarViewType: RadarViewType) {
        this.radarViewTypeData.postValue(radarViewType)
    }

    fun setSelectedRadar(
        selectedRadar: SelectedRadar,
        radarPickerItemDisplay: RadarPickerItemDisplay? = null,
        forceRefresh: Boolean = false
    ) {
        // Reloads only when the radar or time span differ or forceRefresh is true.
        if (this.radar != selectedRadar.radar || timeSpan != selectedRadar.timeSpan || forceRefresh) {
            applySelectedRadar(selectedRadar.radar, selectedRadar.timeSpan)
        }
        // The picker display is replaced and buttons rebuilt on every call, so a same-radar call
        // still updates the button title and icon.
        pickerItemDisplay = radarPickerItemDisplay
        updateButtons(false)
    }

    /**
     * Sets the view mode.
     *
     * @param mode new ViewMode
     */
    fun setViewMode(mode: ViewMode) {
        if (viewMode == mode) return
        viewMode = mode
        // Color mode is recomputed before the buttons; buttons enter the no-radar state only when
        // the new mode is NO_RADAR, and no data is reloaded here.
        colorModeData.postValue(resolveColorMode())
        updateButtons(mode == ViewMode.NO_RADAR)
    }

    /**
     * When a frames date is updated, this function will replace current frame with the frame that has the given date.
     *
     * @param time the new time that is set
     */
    fun updateTimeline(time: OffsetDateTime) {
        // Matches by exact equality of timelineTime; when no frame matches, the current frame
        // stays shown.
        val frame = frameModels.firstOrNull {
            (it as RadarFrameModel.Frame).timelineTime == time
        } as? RadarFrameModel.Frame
        frame?.let {
            radarModelData.postValue(it)
        }
    }

    fun zoomLocationChanged(
        location: Location,
        newRadar: Radar? = null,
        timeSpan: TimeSpan? = null,
        shouldReloadRadar: Boolean
    ) {
        // Same early return as locationChanged, so a zoom to an unchanged location also skips the
        // radar and time span updates below.
        if (this.location == location) return
        this.location = location
        // A null newRadar keeps the current radar.
        if (radar != newRadar && newRadar != null) {
            radar = newRadar
        }
        // Unlike the radar, the time span is overwritten even with null: calling without a
        // timeSpan clears a previously set one.
        if (this.timeSpan != timeSpan) {
            this.timeSpan = timeSpan
        }
        // With shouldReloadRadar false, the definition and scrubber are still refreshed but frames
        // are not collected; isZoomView makes the unavailable path show a graph error.
        radar?.let { loadRadar(shouldReloadRadar, isZoomView = true) }
    }

    // region Logic

    private fun applySelectedRadar(radar: Radar, timeSpan: TimeSpan?) {
        if (!zoomButtonDisplayMapper.isPinchZoomEnabled(radar, timeSpan) &&
            radarViewType.value == RadarViewType.ZOOM
        ) {
            setRadarViewType(RadarViewType.REGULAR)
        }
        // In-flight loads are cancelled and frames cleared before the new selection is stored.
        resetState(isZoomView = false)
        this.radar = radar
        this.timeSpan = timeSpan
        // Graph availability is only computed here, on an explicit selection.
        graphAvailable = hasGraph(radar, timeSpan)
        loadRadar(true)
    }

    /**
     * Fails with NullPointerException when radar, time span or location is missing.
     */
    private suspend fun fetchGraph(): TResult<Graph> {
        val radar = this.radar ?: return TResult.failure(NullPointerException())
        val timeSpan = this.timeSpan ?: return TResult.failure(NullPointerException())
        val location = this.location ?: return TResult.failure(NullPointerException())
        // Window from tomorrow to the day after at the current local time, e.g. now 14:00 gives
        // tomorrow 14:00 to 14:00 the day after; only used when the radar has specific graph
        // dates.
        val start = LocalDateTime.now().plusDays(1)
        val end = LocalDateTime.now().plusDays(2)
        return fetchForecastGraph(timeSpan, radar, location, start, end)
    }

    private suspend fun collectRadarData(definition: RadarDefinition) {
        // Each emission goes to handleRadarData, errors to showRadarError, which ignores
        // cancellations.
        getRadarData(definition).collectWithError(
            ::handleRadarData,
            ::showRadarError
        )
    }

    /**
     * Graph mode wins; otherwise the definition background decides, and with no definition yet the
     * result is RADAR.
     */
    private fun resolveColorMode(): ColorMode = when {
        viewMode == ViewMode.GRAPH -> ColorMode.GRAPH
        isWeatherMapBackground(radarDefinition?.background) -> ColorMode.WEATHER_MAP
        else -> ColorMode.RADAR
    }

    private suspend fun fetchForecastGraph(
        timeSpan: TimeSpan,
        radar: Radar,
        location: Location,
        start: LocalDateTime,
        end: LocalDateTime
    ): TResult<Graph> {
        // Chooses between the dated forecast use case and the default one; start and end are
        // passed only to the dated one.
        return if (hasSpecificDatesForGraph(radar, timeSpan)) {
            getForecastGraphOnSpecificDates(
                radar,
                timeSpan,
                location.latitude,
                location.longitude,
                start,
                end
            )
        } else {
            getForecastGraph(
                radar,
                timeSpan,
                location.latitude,
                location.longitude
            )
        }
    }

    /**
     * Graph-only path used when the radar is unavailable; frame times come straight from the graph
     * forecasts, with no definition to filter against.
     */
    private suspend fun loadGraphData() {
        fetchGraph()
            .onSuccess { graph ->
                val scrubber = graphDisplayMapper.map(
                    graph,
                    radar,
                    timeSpan,
                    nowFlag = hasNowFlagGraph(radar, timeSpan)
                )
                val frametimes = graph.forecasts.map { it.utcDateTime }
                scrubberData.postValue(Scrubber.Graph(scrubber, frametimes))
            }
            .onFailure {
                // Any failure, including a missing radar, time span or location, shows the generic
                // graph error.
                showGraphError(R.string.graph_error)
            }
    }

    /**
     * Posts the scrubber for a definition and returns the definition, narrowed to the graph's time
     * range when a graph loads; the returned value is what collectRadarData loads.
     */
    private suspend fun mapGraphToDefinition(definition: RadarDefinition): RadarDefinition {
        var mutableDefinition = definition
        Timber.d("RadarViewModel: has graph: $graphAvailable")

        if (!graphAvailable) {
            // Without a graph, a watch only shows its own graph error, while other devices fall
            // back to a simple scrubber and return the definition unchanged.
            if (isWatch()) {
                showGraphError(R.string.graph_error_watch)
            } else {
                // Storing false makes the next instance start in RADAR mode through getViewMode.
                radarGraphPreferences.storeGraphViewMode(isGraph = false)

                val scrubber = mutableDefinition.items.map {
                    // radar was checked non-null by loadRadar before this job started, and no
                    // shown code sets it back to null.
                    scrubberDisplayMapper.map(it, radar!!, timeSpan)
                }
                // The skip-time button needs at least two items: 0 or 1 items give false, 5 give
                // true.
                val hasSkipTimeButton =
                    !(definition.items.isEmpty() || definition.items.size == 1)

                scrubberData.postValue(Scrubber.SimpleScrubber(scrubber, hasSkipTimeButton))
            }
            return mutableDefinition
        }

        fetchGraph()
            .onSuccess { graph ->
                Timber.d("RadarViewModel: Got graph data")
                // Forecasts are trimmed to the definition's first and last item times, then items
                // to the trimmed forecasts. With items 10:00–12:00 and forecasts 11:00–15:00,
                // forecasts become 11:00–12:00 and items before 11:00 are dropped.
                val filteredGraph = filterForecasts(graph, definition)
                mutableDefinition = filterDefinitionItems(mutableDefinition, filteredGraph)
                val scrubber = graphDisplayMapper.map(
                    filteredGraph,
                    radar,
                    timeSpan,
                    nowFlag = hasNowFlagGraph(radar, timeSpan)
                )
                // Frame times come from the narrowed definition so scrubber positions match the
                // frames that will be loaded.
                val frameTimes = mutableDefinition.items.map { it.utcDateValue }
                // Same two-item rule as above, written as its negation and passed with not().
                val hasSkipTimeButton = definition.items.isEmpty() || definition.items.size == 1

                scrubberData.postValue(
                    Scrubber.Graph(
                        scrubber,
                        frameTimes,
                        hasSkipTimeButton.not()
                    )
                )
            }
            .onFailure {
                Timber.d("RadarViewModel: Graph data error")
                // On failure the scrubber is built from definition items alone, with the default
                // skip-button argument, and the definition is returned unfiltered.
                val scrubber = graphDisplayMapper.map(definition.items)
                val frameTimes = mutableDefinition.items.map { it.utcDateValue }
                scrubberData.postValue(
                    Scrubber.Graph(
                        scrubber,
                        frameTimes
                    )
                )
            }

        return mutableDefinition
    }

    private fun noRadarFrame(bitmap: Bitmap) =
        RadarFrameModel.NoRadarAvailable(BackgroundDisplay.WithBackgroundMap(bitmap, false))

    /**
     * The EU satellite, temperature and cloud radars use polar stereographic; every other radar
     * uses spherical Mercator.
     */
    private fun projectionFor(radar: Radar) = when (radar) {
        Radar.SATELLITE_EU,
        Radar.TEMPERATURE_EU,
        Radar.CLOUDS_EU -> Projection.POLAR_STEREOGRAPHIC

        else -> Projection.SPHERICAL_MERCATOR
    }

    private fun handleRadarData(data: RadarData) {
        // E.g. 12 frames with indices 0, 1 and 4 done give 0.25 and last index 4; with none done,
        // indexOfLast gives -1.
        val completed = data.frames.count { it.done }
        val percentage: Float = completed.toFloat() / data.frames.size
        val lastLoadedItemIndex = data.frames.indexOfLast { it.done }
        loadingProgressData.postValue(LoadingProgress(percentage, lastLoadedItemIndex))

        // Progress is posted even before a radar is set; the mapping below needs one.
        val radar = radar ?: return
        // Bounds are looked up only when the location has a country code; otherwise the background
        // is posted as null.
        val bounds = location?.countryCode?.let {
            getBoundsForRadar(radar, it)
        }
        val radarModel = bounds?.let {
            radarModelMapper.map(data, it, projectionFor(radar))
        }
        backgroundData.postValue(radarModel)
        // Replaced on each emission so updateTimeline always searches the latest frames.
        frameModels = radarFrameModelMapper.map(data, radar, timeSpan)
    }

    private fun addFrames(definition: RadarDefinition, shouldReloadRadar: Boolean) {
        // The definition is stored before the color mode is resolved so its background is used.
        radarDefinition = definition
        colorModeData.postValue(resolveColorMode())
        Timber.d("RadarViewModel: Adding Frames")
        // Only one frames collection runs at a time.
        framesJob?.cancel()
        framesJob = viewModelScope.launch {
            // Graph fitting runs first because the narrowed definition is what gets collected.
            val mutableDefinition = mapGraphToDefinition(definition = definition)
            if (shouldReloadRadar) {
                collectRadarData(mutableDefinition)
            }
        }
    }

    private fun filterDefinitionItems(definition: RadarDefinition, graph: Graph): RadarDefinition {
        // With no forecasts the definition is kept whole; otherwise items outside the inclusive
        // range from the first to the last forecast are dropped, which relies on forecasts being
        // ordered by time.
        if (graph.forecasts.isEmpty()) return definition

        val firstItem = graph.forecasts.first()
        val lastItem = graph.forecasts.last()
        val filteredItems = definition.items.filter {
            it.utcDateValue >= firstItem.utcDateTime && it.utcDateValue <= lastItem.utcDateTime
        }

        return definition.copy(items = filteredItems)
    }

    private fun filterForecasts(graph: Graph, definition: RadarDefinition): Graph {
        // Needs at least one definition item: first() and last() throw NoSuchElementException on
        // an empty list.
        val firstDefinitionItem = definition.items.first()
        val lastDefinitionItem = definition.items.last()
        val filteredForecasts = graph.forecasts.filter {
            it.utcDateTime >= firstDefinitionItem.utcDateValue &&
                it.utcDateTime <= lastDefinitionItem.utcDateValue
        }

        return graph.copy(forecasts = filteredForecasts)
    }

    private fun loadRadar(shouldReloadRadar: Boolean, isZoomView: Boolean = false) {
        noRadarStateData.postValue(false)
        // Without a radar nothing else happens; without a location only the buttons are rebuilt.
        val radar = this.radar ?: return
        val location = this.location ?: run {
            updateButtons(false)
            return
        }

        // Maps the location country to the definition country before availability is checked.
        val country = countryForRadar(location.countryCode)
        // Availability is recomputed and published first; out of bounds also starts the delayed
        // no-radar image.
        updateRadarAvailability()
        hasRadarData.postValue(radarAvailable)
        if (!radarAvailable) loadNoRadarImage()

        if (radarAvailable) {
            // Placeholders are posted and both earlier jobs cancelled before the new definition
            // fetch starts.
            radarModelData.postValue(RadarFrameModel.Loading)
            scrubberData.postValue(Scrubber.Loading)
            definitionJob?.cancel()
            graphJob?.cancel()
            definitionJob = viewModelScope.launch {
                getRadarDefinition(radar, timeSpan, country, this@RadarViewModel.location!!)
                    .onSuccess { definition ->
                        Timber.d("RadarViewModel: Got radar definition")
                        addFrames(definition = definition, shouldReloadRadar = shouldReloadRadar)
                    }.onFailure { throwable ->
                        Timber.d("RadarViewModel: Radar definition error")
                        showRadarError(throwable)
                        // The scrubber is set to Error too, so it does not stay on Loading.
                        scrubberData.postValue(Scrubber.Error)
                    }
            }
        } else {
            when {
                // Without radar, the graph-only path runs only in GRAPH mode for the next 24
                // hours; NO_RADAR mode leaves state as is, a watch shows both errors, and anything
                // else is reset.
                viewMode == ViewMode.GRAPH && timeSpan == TimeSpan.NEXT_TWENTY_FOUR_HOURS -> {
                    scrubberData.postValue(Scrubber.Loading)
                    graphJob?.cancel()
                    graphJob = viewModelScope.launch {
                        loadGraphData()
                    }
                }

                viewMode == ViewMode.NO_RADAR -> doNothing

                isWatch() -> {
                    showRadarError(Throwable())
                    showGraphError(R.string.graph_error)
                }

                else -> {
                    resetState(isZoomView)
                }
            }
        }
        // Buttons are rebuilt at the end of every load with the no-radar state off.
        updateButtons(false)
    }

    /**
     * Uses setValue, so it must run on the main thread; with frames emptied, updateTimeline finds
     * nothing until new data arrives.
     */
    private fun resetState(isZoomView: Boolean) {
        Timber.d("RadarViewModel: Reset state")
        definitionJob?.cancel()
        graphJob?.cancel()
        framesJob?.cancel()
        radarModelData.value = null
        frameModels = listOf()
        if (isZoomView) {
            showGraphError(R.string.graph_error)
        }
    }

    /**
     * Only "BE" is kept; any other code, including null, becomes "NL", e.g. "DE" gives "NL".
     */
    private fun countryForRadar(countryCode: String?): String = if (countryCode == "BE") countryCode else "NL"

    private fun loadNoRadarImage() {
        // The job is not stored, so resetState does not cancel it; after 500 ms it checks
        // radarAvailable again, since a later load may have found the radar available.
        viewModelScope.launch {
            delay(500)
            getNoRadarAvailableImage().onSuccess {
                if (!radarAvailable) {
                    Timber.d("RadarViewModel: No radar available. Cancelling all")
                    definitionJob?.cancel()
                    framesJob?.cancel()
                    radarModelData.postValue(RadarFrameModel.Loading)
                    // A null bitmap returns early, leaving Loading as the current frame.
                    radarModelData.postValue(noRadarFrame(it ?: return@onSuccess))
                }
            }
        }
    }

    private fun showGraphError(@StringRes errorMsg: Int) {
        Timber.d("Showing Graph Error")
        // A graph error is a Graph scrubber with no frame times and the message mapped in.
        scrubberData.postValue(
            Scrubber.Graph(
                graphDisplayMapper.map(
                    emptyList(),
                    errorMsg
                ),
                emptyList()
            )
        )
    }

    private fun showRadarError(throwable: Throwable) {
        // Cancelled jobs raise cancellations; ignoring them keeps superseded loads from showing an
        // error.
        if (throwable is CancellationException) return
        // On a watch the error is black without a retry button; elsewhere it is blue with a retry
        // button.
        radarModelData.postValue(
            RadarFrameModel.Error(
                message = R.string.new_general_error,
                color = if (isWatch()) R.color.black else R.color.buienradar_blue,
                hasRetryButton = if (isWatch()) false else true
            )
        )
    }

    private fun isWeatherMapBackground(backgroundDefinition: BackgroundDefinition?): Boolean {
        // True only for a WithColor background whose isWeatherMap is true; null and other
        // backgrounds give false.
        val hasWeatherMapBackground =
            (backgroundDefinition as? BackgroundDefinition.WithColor)?.isWeatherMap == true
        return hasWeatherMapBackground
    }

    private fun updateButtons(noRadarState: Boolean) {
        // Nothing is posted until a radar is selected.
        val radar = radar ?: return
        // Most controls need radar availability and no no-radar state; the maps button is also
        // hidden on a watch.
        val hasRadarMapsBtn = radarAvailable && !noRadarState && !isWatch()
        val radarPickerTitle = pickerItemDisplay?.name
        val radarPickerIcon = pickerItemDisplay?.icon
        val hasTimeSpanBtn = radarAvailable && !noRadarState
        // Zoom is never allowed in graph mode.
        val zoomAllowed = if (viewMode == ViewMode.GRAPH) false else radarAvailable
        val zoomButton = zoomButtonDisplayMapper.map(zoomAllowed, radar, timeSpan)
        // The graph button depends only on graphAvailable, so it can stay visible in the no-radar
        // state.
        val hasGraphBtn = graphAvailable
        val hasRadarLabelsBtn = radarAvailable && !noRadarState && viewMode != ViewMode.GRAPH
        // Graph and NO_RADAR modes get an empty legend; others get the radar's legend.
        val legendButton = if (viewMode == ViewMode.GRAPH || viewMode == ViewMode.NO_RADAR) {
            RadarLegendDisplay()
        } else {
            legendButtonMapper.map(radar)
        }
        val hasRadarBtn = radarAvailable && !noRadarState
        val hasPinchZoomBtn = zoomButtonDisplayMapper.isPinchZoomEnabled(radar, timeSpan)

        buttonsData.postValue(
            ButtonDisplay(
                radarButtonVisible = hasRadarMapsBtn,
                radarButtonTitle = radarPickerTitle,
                radarButtonIcon = radarPickerIcon,
                timeSpanButtonsVisible = hasTimeSpanBtn,
                graphButtonVisible = hasGraphBtn,
                zoomButton = zoomButton,
                isPinchZoomEnabled = hasPinchZoomBtn,
                labelsVisible = hasRadarLabelsBtn,
                legendDisplay = legendButton,
                hasRadar = hasRadarBtn,
                isInNoRadarState = noRadarState
            )
        )
    }

    private fun updateRadarAvailability() {
        val radar = this.radar
        val location = this.location
        // A missing radar or location counts as available; loadRadar only calls this after both
        // are set, so isInBounds decides there.
        radarAvailable = if (location == null || radar == null) {
            true
        } else {
            isInBounds(
                radar,
                location
            )
        }
    }

    // endregion

    // region Getters

    fun getSnowPlowRadarData(): SnowPlowRadarInfo = getSnowPlowRadarInfo(radar, viewMode, location, timeSpan)

    /**
     * Reads the preference on every call, so a changed setting is seen without reloading.
     */
    fun isVibrationEffectEnabled() = radarGraphPreferences.graphVibrationEffectEnabled

    /** The frames are not cut to a snippet here: the scrubber plays the whole timeline. */
    fun checkHasSnippedFrames(): Boolean = false

    /** Nothing loops here; playback is the scrubber's (see [checkHasSnippedFrames]). */
    fun stopLooper() = doNothing

    // endregion
}
