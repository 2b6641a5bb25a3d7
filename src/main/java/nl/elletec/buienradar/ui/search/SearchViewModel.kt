/*
 * Backs a location search screen by keeping search results, search history and favourite locations
 * in memory and turning them into one view state for the screen to observe. Typed input goes
 * through a debounced state flow to the search use case, and every change to any of the three
 * lists ends in publishViewState, which picks either a results state or a start state. A tap on an
 * item finds the Location in the lists and posts it with its type and position; the
 * current-location path first passes service and permission checks. Favourite and delete actions
 * write through to the use cases, then patch the local lists so the state can be rebuilt without
 * reloading. Analytics event data for clicks is built from the same models.
 */
package nl.elletec.buienradar.ui.search

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.location.gps.usecases.RequestOneTimeGpsLocation
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus
import nl.elletec.buienradar.domain.location.usecases.AddToSearchHistory
import nl.elletec.buienradar.domain.location.usecases.GetFavoriteLocations
import nl.elletec.buienradar.domain.location.usecases.GetLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocationsBySearch
import nl.elletec.buienradar.domain.location.usecases.GetSearchHistory
import nl.elletec.buienradar.domain.location.usecases.RemoveFromSearchHistory
import nl.elletec.buienradar.domain.location.usecases.SetLocationFavorite
import nl.elletec.buienradar.domain.permission.gps.status.GpsPermissionStatus
import nl.elletec.buienradar.domain.permission.gps.usecases.GetGpsPermissionStatus
import nl.elletec.buienradar.domain.permission.gps.usecases.HasLocationService
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestLocationService
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.ui.mapping.mapper.SearchLocationModelMapper
import nl.elletec.buienradar.ui.search.model.LocationType
import nl.elletec.buienradar.ui.search.model.SearchLocationModel
import nl.elletec.buienradar.ui.search.model.ViewState
import nl.elletec.radargraph.domain.location.Location

/**
 * Gets its use cases through Hilt injection. The three list fields are always replaced with new
 * lists rather than changed in place, so a list already handed to the mapper stays as it was.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val getLocationsBySearch: GetLocationsBySearch,
    private val searchLocationModelMapper: SearchLocationModelMapper,
    private val setLocationFavorite: SetLocationFavorite,
    private val requestGpsPermission: RequestGpsPermission,
    private val getFavoriteLocations: GetFavoriteLocations,
    private val addSearchHistory: AddToSearchHistory,
    private val removeFromSearchHistory: RemoveFromSearchHistory,
    private val getSearchHistory: GetSearchHistory,
    private val getLocation: GetLocation,
    private val requestOneTimeGpsLocation: RequestOneTimeGpsLocation,
    private val getSingleLatLong: GetSingleLatLong,
    private val getGpsStatus: GetGpsPermissionStatus,
    private val hasLocationService: HasLocationService,
    private val requestLocationService: RequestLocationService,
) : ViewModel() {

    /**
     * Carries the picked location, the list it came from and its position in that list; the
     * position later becomes a one-based analytics name.
     */
    private val _chosenLocation = MutableLiveData<Triple<Location, LocationType, Int>>()
    val chosenLocation: LiveData<Triple<Location, LocationType, Int>> = _chosenLocation

    /**
     * Current-location status: set to OK at the start and end of an attempt, or to one error value
     * when a check fails.
     */
    private val _gpsPermission = MutableLiveData<CurrentLocationStatus>()
    val gpsPermission: LiveData<CurrentLocationStatus> = _gpsPermission

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * In-memory copies of the lists shown on screen; allLocations searches them in the order
     * search results, history, favourites.
     */
    private var favoriteLocations: List<Location> = emptyList()
    private var searchResults: List<Location> = emptyList()
    private var historyLocations: List<Location> = emptyList()

    /**
     * True while the trimmed query has at least two characters; it decides both whether the
     * pipeline fetches and which view state is published.
     */
    private var searchActive = false

    //region Search query pipeline
    private val searchQuery = MutableStateFlow("")

    fun fetchLocationsBySearch(input: String) {
        viewModelScope.launch {
            // Because of the trim, "  a " counts as one character and clears the results, while a
            // long enough query is sent untrimmed.
            if (input.trim().length < 2) {
                searchResults = emptyList()
                searchActive = false
                // Setting the flow to an empty string replaces any query still waiting in the
                // debounce, and the searchActive check then keeps that empty value from being
                // fetched.
                searchQuery.value = ""
                publishViewState()
            } else {
                searchActive = true
                // Longer input is sent to the pipeline. It still passes the debounce in
                // observeSearchQuery, so a new query is not always fetched right away.
                searchQuery.value = input
            }
        }
    }
    //endregion

    init {
        // init must stay below the searchQuery declaration: property initializers and init blocks
        // run top to bottom, so moving it up would use searchQuery before it is set.
        observeSearchQuery()
        loadInitialData()
    }

    //region Snowplow
    fun getFavouriteClickSnowPlowInfo(
        searchLocationModel: SearchLocationModel,
        index: Int
    ): SnowPlowEventInfo {
        // Label example: city Utrecht, province Utrecht, country Nederland gives "Utrecht,
        // Utrecht, Nederland"; an empty province gives "Utrecht, Nederland", and a null country
        // leaves a trailing ", ". Style and action come from the flag on the model as passed in,
        // so a current favourite reports "remove".
        val region = searchLocationModel.province
        val country = searchLocationModel.country
        return SnowPlowEventInfo(
            elementName = "search-result-${index + 1}",
            elementStyle = if (searchLocationModel.isFavorite) "remove" else "add",
            elementLabel = searchLocationModel.city + ", " + (if (region.isNullOrEmpty()) "" else "${searchLocationModel.province}, ") + (country ?: ""),
            eventAction = if (searchLocationModel.isFavorite) "remove-from-favorite" else "add-to-favorite"
        )
    }

    /**
     * The province part is left out when the province, its name or the name text is missing,
     * because the safe-call chain then yields null or true, and both differ from false. Index 0
     * becomes "search-result-1".
     */
    fun getSearchLocationClickSnowPlowInfo(locationMap: Triple<Location, LocationType, Int>): SnowPlowEventInfo {
        return SnowPlowEventInfo(
            elementName = "search-result-${locationMap.third + 1}",
            elementStyle = "select-${if (locationMap.first.isFavorite) "favorite" else "no-favorite"}",
            elementLabel = locationMap.first.name + ", " + (if (locationMap.first.province?.name?.isNullOrEmpty() != false) "" else "${locationMap.first.province?.name}, ") + (locationMap.first.countryName ?: ""),
            eventProperty = locationType(locationMap.second)
        )
    }

    /**
     * The when has no else branch, so a new LocationType constant stops compilation until it gets
     * a label here.
     */
    private fun locationType(locationType: LocationType): String = when (locationType) {
        LocationType.HISTORY -> "recent-search"
        LocationType.FAVORITE -> "favorite-location"
        LocationType.SEARCH -> "search-result"
        LocationType.CURRENT -> "current-location"
    }
    //endregion

    //region Location resolution
    private fun allLocations(): List<Location> =
        searchResults + historyLocations + favoriteLocations

    fun onLocationItemClicked(
        searchLocationModel: SearchLocationModel,
        locationType: LocationType,
        index: Int
    ) {
        // The first id match wins, so when an id is in several lists the search-result copy is
        // posted; an unknown id does nothing.
        allLocations().firstOrNull { it.id == searchLocationModel.id }
            ?.also { location -> postChosenLocation(location, locationType, index) }
    }
    //endregion

    //region Favorite operations — operate on ViewModel state
    fun onSearchLocationFavoriteClicked(searchLocationModel: SearchLocationModel) {
        viewModelScope.launch {
            // Each favourite handler reads the location from its own list, and the captured value
            // keeps its old flag, so !location.isFavorite is the new state in every call below.
            // Example: a search result with isFavorite false is stored as a favourite, appended to
            // favoriteLocations as a true copy, and its search entry becomes true.
            val location = searchResults.firstOrNull { it.id == searchLocationModel.id }
                ?: return@launch
            setLocationFavorite(location, !location.isFavorite)
            toggleFavoriteInList(location)
            searchResults =
                updateFavoriteFlag(searchResults, location, !location.isFavorite)
            publishViewState()
        }
    }

    fun onFavoriteLocationFavoriteClicked(searchLocationModel: SearchLocationModel) {
        viewModelScope.launch {
            // The flag is changed in all three lists, since the same id may also be in search
            // results and history.
            val location = favoriteLocations.firstOrNull { it.id == searchLocationModel.id }
                ?: return@launch
            setLocationFavorite(location, !location.isFavorite)
            toggleFavoriteInList(location)
            favoriteLocations =
                updateFavoriteFlag(favoriteLocations, location, !location.isFavorite)
            searchResults =
                updateFavoriteFlag(searchResults, location, !location.isFavorite)
            historyLocations =
                updateFavoriteFlag(historyLocations, location, !location.isFavorite)
            publishViewState()
        }
    }

    fun onHistoryLocationFavoriteClicked(searchLocationModel: SearchLocationModel) {
        viewModelScope.launch {
            // Search results and history get the new flag; favourites change only through
            // toggleFavoriteInList.
            val location = historyLocations.firstOrNull { it.id == searchLocationModel.id }
                ?: return@launch
            setLocationFavorite(location, !location.isFavorite)
            toggleFavoriteInList(location)
            searchResults =
                updateFavoriteFlag(searchResults, location, !location.isFavorite)
            historyLocations =
                updateFavoriteFlag(historyLocations, location, !location.isFavorite)
            publishViewState()
        }
    }
    //endregion

    //region Location selection
    private fun postChosenLocation(
        location: Location,
        locationType: LocationType,
        index: Int
    ) {
        // History is written in its own coroutine, so the choice is posted without waiting for
        // that write.
        addToSearchHistory(location)
        // Only CURRENT picks get live coordinates; other types keep the stored ones.
        val resolved = if (locationType == LocationType.CURRENT) {
            withCurrentGps(location)
        } else {
            location
        }
        // postValue allows a call from any thread; LiveData delivers only the last value posted
        // before the main thread handles it.
        _chosenLocation.postValue(Triple(resolved, locationType, index))
    }

    private fun withCurrentGps(selectedLocation: Location): Location {
        // With no fix the location is returned unchanged, so the selection still goes through with
        // its stored coordinates.
        val gps = getSingleLatLong().getOrNull() ?: return selectedLocation
        return selectedLocation.copy(latitude = gps.lat, longitude = gps.lon)
    }

    private fun addToSearchHistory(location: Location?) {
        viewModelScope.launch {
            // A null location is ignored.
            location?.also { addSearchHistory(it) }
        }
    }

    /**
     * index is a position in historyLocations or favoriteLocations; other types do nothing.
     */
    fun deleteLocation(locationType: LocationType, index: Int) {
        when (locationType) {
            LocationType.HISTORY -> deleteHistoryAt(index)
            LocationType.FAVORITE -> deleteFavoriteAt(index)
            else -> doNothing
        }
    }
    //endregion

    //region GPS
    fun getGpsLocation(activity: Activity, locationType: LocationType) {
        viewModelScope.launch {
            // Resets the status to OK, so an error from an earlier attempt is replaced, then waits
            // 250 ms before the checks.
            _gpsPermission.postValue(CurrentLocationStatus.OK)
            delay(250)
            // A permanent denial ends the attempt at once, without asking for the service or the
            // permission.
            if (getGpsStatus(activity).contains(GpsPermissionStatus.FOREGROUND_LOCATION_DENIED_PERMANENTLY)) {
                _gpsPermission.postValue(CurrentLocationStatus.PERMANENTLY_DENIED)
                return@launch
            }
            // Outcomes: service on and permission granted fetches; service on and permission
            // refused posts GENERAL_ERROR; service off and enabling accepted fetches; service off
            // and enabling refused posts LOCATION_DISABLED.
            if (hasLocationService()) {
                if (requestGpsPermission(activity)) {
                    fetchCurrentLocation(locationType)
                } else {
                    _gpsPermission.postValue(CurrentLocationStatus.GENERAL_ERROR)
                }
            } else {
                // Anything other than an explicit true posts LOCATION_DISABLED.
                if (requestLocationService(activity) == true) {
                    fetchCurrentLocation(locationType)
                } else {
                    _gpsPermission.postValue(CurrentLocationStatus.LOCATION_DISABLED)
                }
            }
        }
    }

    private suspend fun fetchCurrentLocation(locationType: LocationType) {
        // The one-time request is made before the location is read; index 0 is passed because the
        // current location is not taken from any list.
        requestOneTimeGpsLocation()
        val currentLocation = getLocation()
        postChosenLocation(currentLocation, locationType, 0)
        _gpsPermission.postValue(CurrentLocationStatus.OK)
    }
    //endregion

    //region Private helpers
    private fun deleteHistoryAt(index: Int) {
        viewModelScope.launch {
            // Out-of-range indexes are ignored.
            if (index < 0 || index >= historyLocations.size) return@launch
            val location = historyLocations[index]
            removeFromSearchHistory(location)
            // minus drops only the first element equal to location.
            historyLocations = historyLocations - location
            publishViewState()
        }
    }

    private fun deleteFavoriteAt(index: Int) {
        viewModelScope.launch {
            if (index < 0 || index >= favoriteLocations.size) return@launch
            val location = favoriteLocations[index]
            // The favourite flag is cleared in storage and in all three lists before the entry is
            // dropped from favourites.
            setLocationFavorite(location, false)
            favoriteLocations = updateFavoriteFlag(favoriteLocations, location, false)
            searchResults = updateFavoriteFlag(searchResults, location, false)
            historyLocations = updateFavoriteFlag(historyLocations, location, false)
            favoriteLocations = favoriteLocations - location
            publishViewState()
        }
    }

    /**
     * Matches by id, so every entry with that id gets the new flag and all others are kept as they
     * are, in a new list.
     */
    private fun updateFavoriteFlag(
        list: List<Location>,
        location: Location,
        isFavorite: Boolean
    ): List<Location> =
        list.map { if (it.id == location.id) it.copy(isFavorite = isFavorite) else it }

    /**
     * Compares whole objects with equals, not ids: a matching entry is removed, a non-favourite is
     * appended as a favourite copy, and a favourite that is not in the list leaves the list
     * unchanged.
     */
    private fun toggleFavoriteInList(location: Location) {
        favoriteLocations = when {
            location in favoriteLocations -> favoriteLocations.filter { it != location }
            !location.isFavorite -> favoriteLocations + location.copy(isFavorite = true)
            else -> favoriteLocations
        }
    }

    private fun publishViewState() {
        // Results win while a query is active or results remain; favourites appear in both states.
        // Example: cutting "Am" to "A" clears results and searchActive, so InitialState with
        // history comes back.
        _viewState.postValue(
            if (searchActive || searchResults.isNotEmpty()) {
                ViewState.Results(
                    results = searchLocationModelMapper.mapList(searchResults),
                    favoriteLocations = searchLocationModelMapper.mapList(favoriteLocations)
                )
            } else {
                ViewState.InitialState(
                    lastSearched = searchLocationModelMapper.mapList(historyLocations),
                    favoriteLocations = searchLocationModelMapper.mapList(favoriteLocations)
                )
            }
        )
    }

    private fun observeSearchQuery() {
        // A StateFlow does not re-emit a value equal to its current one, and debounce passes a
        // query only after 300 ms without a newer one, so "Ams" typed quickly after "Am" fetches
        // only "Ams". flowOn moves the upstream debounce to the IO dispatcher, while onEach runs
        // in viewModelScope's dispatcher.
        searchQuery
            .debounce(300L)
            .flowOn(Dispatchers.IO)
            .onEach { input ->
                if (!searchActive) return@onEach
                // On failure searchResults keeps its earlier contents, and the state is published
                // anyway.
                getLocationsBySearch(input).onSuccess { locations ->
                    searchResults = locations
                }
                publishViewState()
            }
            .launchIn(viewModelScope)
    }

    private fun loadInitialData() {
        // History loads before favourites and each publishes, so startup yields two states, the
        // first built before favourites are loaded.
        viewModelScope.launch {
            loadHistory()
            loadFavorites()
        }
    }

    private suspend fun loadHistory() {
        historyLocations = getSearchHistory()
        publishViewState()
    }

    private suspend fun loadFavorites() {
        favoriteLocations = getFavoriteLocations()
        publishViewState()
    }
    //endregion
}
