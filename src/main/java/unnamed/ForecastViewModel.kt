/*
 * Keeps one shared, mutable section list (chartState.primary) for a weerzine overview screen and
 * publishes copies of it through chartStateFlow. Each copy carries the index of the section to
 * focus, or -1 for none. Both construction and ResetEvent run loadSections, which fetches energy
 * state, videos, news, partners, photos and traffic data one after another. A failed fetch swaps
 * in a loaded empty section for that slot. Observers see list edits only after updateChartState
 * runs.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import nl.elletec.buienradar.domain.forecast.forecast.model.Forecast
import nl.elletec.radargraph.domain.location.Location

/**
 * chartState owns the section list that every method edits in place; the other collaborators only
 * supply data for those edits.
 */
class ForecastViewModel(
    private val weatherRepository: LocationService,
    private val forecastSource: ForecastRepository2,
    private val forecastMapper: ForecastMapper,
    private val chartState: MultiTypeHandler,
    private val energyRepository: FetchSession,
    private val locationUseCase: MultiTypeHolder,
    private val energyUseCase: LocationUseCase,
    private val summaryUseCase: ApiClient,
    private val mapperSettings: MapperSettings,
    private val preferences: AdConfigProvider,
) : BaseViewModel() {
    private var initialized = false
    /**
     * Starts from a copy of the current list with -1 (no focus); each later value is a fresh copy,
     * so collectors never hold the live list.
     */
    val chartStateFlow = MutableStateFlow(
        ForecastSnapshot(chartState.primary.toMutableList(), -1))

    /**
     * Fetches the energy state. On Failure2 it clears the stored forecast and its Tips row, then
     * replaces the videos section with a loaded empty one and emits with that section focused.
     */
    private suspend fun refreshEnergyState() {
        val result = locationUseCase.energyState()
        result.onSuccess(SuccessHandler(this, 2))
        if (result is Failure2) {
            // The Tips removal done here emits nothing by itself; the updateChartState call two
            // lines below publishes it.
            setLastEnergyForecast(null)
            chartState.replaceWithLoaded(VideosSection())
            updateChartState(VideosSection::class)
        }
    }

    private suspend fun refreshForecastForLocation(location: Location) {
        // Only ValueWrapper3 and Failure2 are handled, both through showForecast with the
        // location's name; any other result leaves the list unchanged.
        when (val event = forecastSource.fetchForecast(location, false)) {
            is ValueWrapper3 -> showForecast(forecastMapper.map(mapperSettings.toWeatherCode(event.value as Forecast)), location.name)
            is Failure2 -> showForecast(EmptyMenuSource, location.name)
        }
    }

    /**
     * Fetches traffic data; on failure the highlights section becomes a loaded empty one and is
     * focused.
     */
    private suspend fun loadPrecipitationPoints() {
        val result = energyRepository.fetchTrafficData()
        result.onSuccess(SuccessHandler(this, 4))
        if (result is Failure2) {
            chartState.replaceWithLoaded(HighlightsSection())
            updateChartState(HighlightsSection::class)
        }
    }

    /**
     * Needs at least two videos; with fewer, the list is left as is and nothing is emitted.
     */
    private suspend fun refreshSummary() {
        val videos = summaryUseCase.fetchVideoList(VideoSource.WEERZINE, VideoQuery(), null)
        val items = chartState.primary
        if (videos.size >= 2) {
            val stale = ArrayList<WeerVideosItem>()
            // Old video rows are collected first and removed in one call, because removing from
            // the list while iterating it would break the loop.
            for (item in items) {
                if (item is WeerVideosItem) {
                    stale.add(item)
                }
            }
            items.removeAll(stale)
            // The first two videos go to fixed positions in the list
            items.add(2, WeerVideosItem(videos[0]))
            // Index 5 counts the row inserted just before it. For remaining rows A to F the result
            // is A B V0 C D V1 E F. At least four rows must remain after the removal, or this add
            // throws IndexOutOfBoundsException.
            items.add(5, WeerVideosItem(videos[1]))
            // Emits with -1, so no section is focused.
            updateChartState(null)
        }
    }

    /**
     * Fetches news; on failure the news section becomes a loaded empty one and is focused.
     */
    private suspend fun refreshEnergyLabel() {
        val result = energyRepository.fetchNews()
        result.onSuccess(SuccessHandler(this, 3))
        if (result is Failure2) {
            chartState.replaceWithLoaded(NewsSection())
            updateChartState(NewsSection::class)
        }
    }

    /**
     * Fetches partners; on failure the partners section becomes a loaded empty one and is focused.
     */
    private suspend fun refreshWarnings() {
        val result = energyRepository.fetchPartners()
        result.onSuccess(SuccessHandler(this, 1))
        if (result is Failure2) {
            chartState.replaceWithLoaded(PartnersSection())
            updateChartState(PartnersSection::class)
        }
    }

    /**
     * Fetches photos; on failure the photos section becomes a loaded empty one and is focused.
     */
    private suspend fun refreshLastUpdate() {
        val result = energyRepository.fetchPhotos()
        result.onSuccess(SuccessHandler(this, 0))
        if (result is Failure2) {
            chartState.replaceWithLoaded(PhotosSection())
            updateChartState(PhotosSection::class)
        }
    }

    /**
     * ZoomEvent and RefreshEvent each start one coroutine; ResetEvent resets the list
     * synchronously and then reloads every section.
     */
    fun onEvent(event: WeerzineOverviewEvent) {
        when (event) {
            is ZoomEvent -> viewModelScope.launch { refreshEnergyState() }
            is RefreshEvent -> viewModelScope.launch { refreshForecastForLocation(weatherRepository.currentLocation()) }
            is ResetEvent -> {
                // Every section is reset before the single emit below, so the screen shows the
                // initial items while loadSections refetches.
                chartState.replaceWithItem(WeerzineList(null, null, null))
                chartState.replaceWithItem(NewsSection())
                chartState.replaceWithItem(PhotosSection())
                chartState.replaceWithItem(VideosSection())
                chartState.replaceWithItem(TipsSection(null))
                chartState.replaceWithItem(HighlightsSection())
                chartState.replaceWithItem(PartnersSection())
                updateChartState(null)
                viewModelScope.launch { loadSections() }
            }
        }
    }

    /**
     * If a WeerzineList row exists, it is updated in place and focused; otherwise the update runs
     * in a coroutine and emits without focus.
     */
    fun showForecast(code: MenuSource, locationId: String) {
        when (chartState.primary.any { it is WeerzineList }) {
            true -> {
                chartState.updateSection(code, locationId, null)
                updateChartState(WeerzineList::class)
            }
            else -> viewModelScope.launch { positionToRefreshSection(code, locationId) }
        }
    }

    /**
     * A non-null forecast is saved under LAST_ENERGY_FORECAST and shown as a Tips row; null
     * removes that row.
     */
    fun setLastEnergyForecast(energyForecast: EnergyForecast?) {
        when (energyForecast != null) {
            true -> {
                try {
                    preferences.put("LAST_ENERGY_FORECAST", preferences.serialize(energyForecast))

                    val item = TipsSection(null)
                    // Places the Tips row right after the videos section; if indexOfItem returns
                    // -1, the sum is 0 and the row goes first.
                    val index = chartState.indexOfItem(VideosSection::class) + 1
                    val chartRootListItems = chartState.primary

                    // Inserts only when no Tips row exists, so repeated calls don't add
                    // duplicates.
                    if (chartState.findItemByClass(TipsSection::class) == null) {
                        chartRootListItems.add(index, MenuItemWrapper(item, MultiTypeHandler.toMenuItem(item)))
                    }

                    val updateItem = energyUseCase.map(energyForecast, false)
                    val existingItem = chartState.findItemByClass(TipsSection::class)
                    if (existingItem != null) {
                        // Replaced at the same index, so the row keeps its position.
                        chartRootListItems[chartRootListItems.indexOf(existingItem)] = TipsSection(updateItem)
                    }
                    updateChartState(TipsSection::class)
                } catch (ex: Exception) {
                    // Any failure while serialising, mapping or editing the list drops the saved
                    // forecast and the Tips row, and nothing is emitted.
                    Logger3.log(ex)
                    preferences.remove("LAST_ENERGY_FORECAST")
                    val itemPosition = chartState.indexOfItem(TipsSection::class)
                    if (itemPosition != -1) {
                        chartState.primary.removeAt(itemPosition)
                    }
                }
            }
            else -> {
                // Removes the row without emitting; refreshEnergyState emits right after its own
                // call here.
                val itemPosition = chartState.indexOfItem(TipsSection::class)
                if (itemPosition != -1) {
                    chartState.primary.removeAt(itemPosition)
                }
            }
        }
    }

    /**
     * Emits a copy of the list together with the index of the given section's item, or -1 when
     * section is null.
     */
    private fun updateChartState(section: KClass<*>?) {
        chartStateFlow.value = when (section != null) {
            true -> ForecastSnapshot(chartState.primary.toMutableList(), chartState.indexOfItem(section))
            false -> ForecastSnapshot(chartState.primary.toMutableList(), -1)
        }
    }

    /**
     * Applies the section update and emits without focus.
     */
    private suspend fun positionToRefreshSection(code: MenuSource, locationId: String) {
        chartState.updateSection(code, locationId, null)
        updateChartState(null)
    }

    /**
     * Runs in this fixed order; each fetch starts only after the previous one has returned.
     */
    private suspend fun loadSections() {
        refreshEnergyState()
        refreshSummary()
        refreshEnergyLabel()
        refreshWarnings()
        refreshLastUpdate()
        loadPrecipitationPoints()
    }

    /**
     * Declared after chartStateFlow, so the flow already exists when loading begins.
     */
    init {
        viewModelScope.launch { loadSections() }
    }
}
