/*
 * Builds the weather-magazine overview screen as one list of blocks (header with weather bar,
 * news, photos, videos, an optional energy-forecast video, tips, partners and ads) held in
 * `provider`. Each loader fetches one section, writes the result or an error block into
 * `provider`, then calls `publishUiState`, which posts a snapshot of the whole list plus the index
 * of the changed block. `init` loads every section in order in one coroutine. `dispatch` can
 * instead reload only the header forecast, only the blocks in error, or everything. `uiState` only
 * carries snapshots; the list itself lives in `provider`.
 */
package nl.elletec.buienradar.ui.weerzine.overview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.launch

import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.WeerzinePage
import nl.elletec.buienradar.domain.forecast.usecases.GetForecast
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.domain.video.model.Video
import nl.elletec.buienradar.domain.video.repository.VideoRepository
import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.today.current.mapper.CurrentWeatherFromForecastMapper
import nl.elletec.buienradar.ui.today.weatherbar.mapper.WeatherBarDisplayMapper
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay
import nl.elletec.buienradar.ui.video.mapper.VideoDisplayMapper
import nl.elletec.buienradar.ui.weerzine.overview.adapter.WeerzineOverviewListAdapterProvider
import nl.elletec.buienradar.ui.weerzine.overview.adapter.binding.WeerzineOverviewAdapterItem
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding.WeerzineOverviewUiEvent
import nl.elletec.buienradar.ui.weerzine.overview.viewmodel.binding.WeerzineOverviewUiState
import nl.elletec.radargraph.domain.location.Location

import timber.log.Timber

@HiltViewModel
class WeerzineOverviewViewModel @Inject constructor(
    private val getSelectedLocation: GetSelectedLocation,
    private val getForecast: GetForecast,
    private val weatherBarDisplayMapper: WeatherBarDisplayMapper,
    private val provider: WeerzineOverviewListAdapterProvider,
    private val weerzineRepository: WeerzineRepository,
    private val videoRepository: VideoRepository,
    private val videoDisplayMapper: VideoDisplayMapper,
    private val advertisementProvider: AdvertisementProvider,
    private val currentWeatherFromForecastMapper: CurrentWeatherFromForecastMapper,
    private val presentationPreferences: PresentationPreferences
) : ViewModel() {

    /**
     * Starts with the provider's list before any data has loaded, so an observer gets the block
     * layout at once.
     */
    private val uiState = MutableLiveData<WeerzineOverviewUiState>(
        WeerzineOverviewUiState.ShowUi(provider.getList())
    )

    val uiObservable: LiveData<WeerzineOverviewUiState>
        get() = uiState

    /**
     * Loading starts when Hilt creates the ViewModel, before the screen sends any event.
     */
    init {
        loadAllSections()
    }

    /**
     * Every event maps to a reload: OnScreenStart refreshes only the header forecast for the
     * currently selected location, OnRefreshErrorItems retries only failed blocks, and
     * OnSwipeToRefresh reloads all sections.
     */
    fun dispatch(event: WeerzineOverviewUiEvent) {
        when (event) {
            is WeerzineOverviewUiEvent.OnScreenStart -> {
                loadLocationForecast()
            }
            is WeerzineOverviewUiEvent.OnRefreshErrorItems -> {
                refreshErrorItems()
            }
            is WeerzineOverviewUiEvent.OnSwipeToRefresh -> {
                refreshAll()
            }
        }
    }

    /**
     * A failed request still publishes, so the tips block changes from loading to an error block
     * that `refreshErrorItems` can retry.
     */
    private suspend fun loadWeatherTips() {
        weerzineRepository.getWeerzineWeatherTips()
            .onSuccess {
                provider.setTips(it.articles)
                publishUiState(WeerzineOverviewAdapterItem.WeerTips::class)
            }
            .onFailure {
                provider.setError(WeerzineOverviewAdapterItem.WeerTips())
                publishUiState(WeerzineOverviewAdapterItem.WeerTips::class)
            }
    }

    /**
     * Runs in its own coroutine and is not awaited, so `dispatch` returns before the forecast
     * arrives.
     */
    private fun loadLocationForecast() {
        viewModelScope.launch {
            val location = getSelectedLocation()
            loadForecast(location)
        }
    }

    private fun refreshAll() {
        provider.setAllBlocksLoading()
        // Passing null posts the whole list with index -1, so the loading state shows before any
        // section reloads.
        publishUiState(null)
        loadAllSections()
    }

    private fun refreshErrorItems() {
        viewModelScope.launch {
            // The callback publishes the blocks that were switched to loading. The returned errors
            // are then reloaded one after another in this coroutine, so a slow section delays the
            // ones after it.
            provider.getAllErrorsAndSetLoading {
                publishUiState(null)
            }.forEach { error ->
                when (error.item) {
                    is WeerzineOverviewAdapterItem.Header -> {
                        // Re-reads the selected location instead of reusing an earlier one.
                        val location = getSelectedLocation()
                        loadForecast(location)
                    }
                    is WeerzineOverviewAdapterItem.WeerNews -> {
                        loadNews()
                    }
                    is WeerzineOverviewAdapterItem.WeerPhotos -> {
                        loadWeatherPictures()
                    }
                    is WeerzineOverviewAdapterItem.WeerVideos -> {
                        loadVideos()
                    }
                    is WeerzineOverviewAdapterItem.WeerTips -> {
                        loadWeatherTips()
                    }
                    is WeerzineOverviewAdapterItem.WeerPartners -> {
                        loadPartners()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadAllSections() {
        // The loaders run one after another, and each waits for its repository. A failed result
        // becomes an error block, and the next loader still runs.
        viewModelScope.launch {
            val location = getSelectedLocation()
            loadForecast(location)
            loadNews()
            loadWeatherPictures()
            loadVideos()
            loadWeatherTips()
            loadPartners()
            loadAdvertisement()
        }
    }

    private suspend fun loadVideos() {
        videoRepository.getVideos()
            .onSuccess { videos ->
                val items = videoDisplayMapper.mapList(videos)

                // Check for energy forecast video in response
                val energyForecastVideo = videos.firstOrNull {
                    // The match is case-sensitive, and the first matching video wins.
                    it.title.contains("energieweer")
                }
                // If the response has no matching video, the one last stored in preferences is
                // shown, so the energy block survives a response that lacks it. This runs before
                // `setVideo`, so the energy block is placed and published before the video block.
                updateEnergyVideo(energyForecastVideo ?: presentationPreferences.lastEnergyForecastVideo)

                provider.setVideo(items)
                publishUiState(WeerzineOverviewAdapterItem.WeerVideos::class)
            }
            .onFailure {
                // When the video request fails, the energy block is removed even if a stored video
                // exists.
                updateEnergyVideo(null)
                provider.setError(WeerzineOverviewAdapterItem.WeerVideos())
                publishUiState(WeerzineOverviewAdapterItem.WeerVideos::class)
            }
    }

    /**
     * Stores the video, then inserts the energy block directly after the videos block. For
     * example, if the videos block is at index 4, the energy block goes to index 5. Any exception
     * along the way is logged, and the block is removed rather than left half set. A null video
     * only removes the block.
     */
    private fun updateEnergyVideo(video: Video?) {
        if (video != null) {
            try {
                presentationPreferences.storeLastSeenEnergyForecastVideo(video)
                val position =
                    provider.getItemIndex(WeerzineOverviewAdapterItem.WeerVideos::class)
                provider.addNewBlock(
                    WeerzineOverviewAdapterItem.WeerEnergy(),
                    position + 1
                )

                provider.setWeerzineEnergyForecast(
                    videoDisplayMapper.map(video, false)
                )
                publishUiState(WeerzineOverviewAdapterItem.WeerEnergy::class)
            } catch (e: Exception) {
                Timber.e(e)
                provider.removeBlock(WeerzineOverviewAdapterItem.WeerEnergy())
            }
        } else {
            provider.removeBlock(WeerzineOverviewAdapterItem.WeerEnergy())
        }
    }

    /**
     * The forecast is mapped to current weather and then to a weather-bar display. A failed
     * forecast still reaches `showWeatherBar` as `WeatherBarDisplay.Error`, so the header shows an
     * error bar, not an error block.
     */
    private suspend fun loadForecast(location: Location) {
        getForecast(location)
            .onSuccess { forecast ->
                val currentWeather = currentWeatherFromForecastMapper.map(forecast)
                showWeatherBar(weatherBarDisplayMapper.map(currentWeather), location.name)
            }
            .onFailure {
                showWeatherBar(WeatherBarDisplay.Error, location.name)
            }
    }

    private fun showWeatherBar(weatherBarDisplay: WeatherBarDisplay, location: String) {
        // Once the header content exists, only the weather bar and location name are updated, with
        // null passed for the header content.
        if (provider.isHeaderSet()) {
            provider.setHeaderData(weatherBarDisplay, location, null)
            publishUiState(WeerzineOverviewAdapterItem.Header::class)
        } else {
            // The header content is fetched in a separate coroutine that the caller does not
            // await. As a result, the other sections in `loadAllSections` start before the header
            // is filled. Only a failure here turns the header into an error block.
            viewModelScope.launch {
                weerzineRepository.getWeerzineHeader()
                    .onSuccess {
                        provider.setHeaderData(weatherBarDisplay, location, it)
                        publishUiState(WeerzineOverviewAdapterItem.Header::class)
                    }
                    .onFailure {
                        provider.setError(WeerzineOverviewAdapterItem.Header())
                        publishUiState(WeerzineOverviewAdapterItem.Header::class)
                    }
            }
        }
    }

    private suspend fun loadNews() {
        weerzineRepository.getWeerzineWeatherNews()
            .onSuccess {
                provider.setNews(it.articles)
                publishUiState(WeerzineOverviewAdapterItem.WeerNews::class)
            }
            .onFailure {
                provider.setError(WeerzineOverviewAdapterItem.WeerNews())
                publishUiState(WeerzineOverviewAdapterItem.WeerNews::class)
            }
    }

    private suspend fun loadWeatherPictures() {
        weerzineRepository.getWeerzineWeatherPictures()
            .onSuccess {
                provider.setPhotos(it)
                publishUiState(WeerzineOverviewAdapterItem.WeerPhotos::class)
            }
            .onFailure {
                provider.setError(WeerzineOverviewAdapterItem.WeerPhotos())
                publishUiState(WeerzineOverviewAdapterItem.WeerPhotos::class)
            }
    }

    private suspend fun loadPartners() {
        weerzineRepository.getWeerzinePartnerContent()
            .onSuccess {
                provider.setPartners(it.articles)
                publishUiState(WeerzineOverviewAdapterItem.WeerPartners::class)
            }
            .onFailure {
                provider.setError(WeerzineOverviewAdapterItem.WeerPartners())
                publishUiState(WeerzineOverviewAdapterItem.WeerPartners::class)
            }
    }

    private suspend fun loadAdvertisement() {
        val items = advertisementProvider.getAdvertisement(AdvertisementPosition.WEERZINE, WeerzinePage())
        // Republishes the whole list only when the provider reports ads to place, so no empty
        // update is posted.
        if (provider.areThereAdsToBeSet(items)) {
            publishUiState(null)
        }
    }

    /**
     * `postValue` allows calls from any thread. LiveData delivers only the latest value when
     * several posts arrive before the main thread runs, so intermediate indexes can be skipped.
     */
    private fun publishUiState(kClass: KClass<*>?) {
        uiState.postValue(
            kClass?.let {
                // For example, if Header is at index 0, this posts ShowUi(list, 0). A null class
                // posts index -1.
                val index = provider.getItemIndex(it)
                WeerzineOverviewUiState.ShowUi(provider.getList(), index)
            } ?: WeerzineOverviewUiState.ShowUi(provider.getList(), -1)
        )
    }

    /**
     * A new instance with fixed values is built on each read, for the menu-click analytics event.
     */
    val menuClickSnowPlowInfo: SnowPlowEventInfo
        get() = SnowPlowEventInfo(
            elementState = "visible",
            eventAction = "toggle",
        )
}
