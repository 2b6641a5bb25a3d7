/*
 * Drives a location search screen: typed queries are debounced and searched, stored recent and
 * saved locations are loaded at startup, and each change is republished as one result object for
 * the view. Selecting an entry, whether a search hit, a stored location or the current position,
 * becomes a Triple of location, source and index in uiStateLive. The private lists are shared
 * state, so every path that changes them calls publishUiState afterwards. A one-time notification
 * setup path requests a GPS fix and registers a default notification for the resolved location.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import nl.elletec.radargraph.domain.location.GpsLocation
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.location.Province

/**
 * ViewModel for the Location Search screen.
 *
 * Exposes the result lists and the selected location as state flows, which the View observes.
 */
class LocationSearchViewModel(
    private val locationSource: LocationSource,
    private val resultMapper: ResultMapper,
    private val favoriteSource: LocationSource,
    private val recentSearchSource: RecentSearchSource,
    private val analytics: RecentLocationsStore,
    private val settingsStore: SettingsStore,
    private val geocodeService: LocationSource,
    private val currentLocationSource: DefaultLocationProvider,
    private val gpsProvider: LocationFetch,
    private val gpsLocationStore: ReferenceHolder,
    private val locationSearcher: LocationSearcher,
    private val searchHistory: SearchHistoryStore,
    private val notificationPermissions: NotificationPermissions,
    private val preferenceStore: DispatcherProvider2,
    private val favoritesStore: FavoritesStore
) : BaseViewModel() {

    companion object {
        /**
         * Upper bound for waiting on the GPS fix before the default notification is added.
         */
        private const val NOTIFICATION_DISPLAY_DELAY_MS = 2000L
    }

    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    private val searchResultsState = MutableStateFlow<Any?>(null)
    val searchResults: StateFlow<Any?> = searchResultsState

    /**
     * Holds the latest searcher results for the current query, not stored favourites;
     * publishUiState shows them in place of the recent view whenever this list is non-empty.
     */
    private var favorites: List<Location> = listOf()

    var locations: List<Location> = listOf()
    var recentLocations: List<Location> = listOf()

    var isSearchActive = false

    private val ui = MutableStateFlow<Triple<Location, SearchSource, Int>?>(null)
    val uiStateLive: StateFlow<Triple<Location, SearchSource, Int>?> = ui

    init {
        // Runs the search for every settled query off the main thread
        searchQuery
            .debounce(300L)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach { query ->
                favorites = locationSearcher.search(query)
                // Republished after every search, so an empty query result can switch the view
                // back to RecentResults when search is not active.
                publishUiState()
            }
            .launchIn(viewModelScope)
        // The two loads run in sequence inside one coroutine, each publishing when done, so the
        // view may first see only locations filled.
        viewModelScope.launch {
            fetchRecentLocations()
            fetchFavoriteLocations()
        }
    }

    suspend fun requestNotificationPermission(activity: Activity) {
        // True below API 33, or on API 33+ only when POST_NOTIFICATIONS is already granted.
        val shouldRequestNotifications =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    run {
                        notificationPermissions.check(activity)
                        activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                                PackageManager.PERMISSION_GRANTED
                    }

        if (!shouldRequestNotifications) return

        val prefs: SharedPreferences = (preferenceStore as SharedPreferencesProvider).prefs
        // The flag is read and then set before it is checked, so only the first call that gets
        // past the permission check reaches the GPS and notification steps.
        val hasAddedFavorite = prefs.getBoolean("HAS_ADDED_DEFAULT_NOTIFICATION", false)
        prefs.edit().putBoolean("HAS_ADDED_DEFAULT_NOTIFICATION", true).apply()
        if (hasAddedFavorite) return

        // Both waits are bounded; if the fix times out, resolveLocation still runs and decides
        // which location the notification gets.
        withTimeoutOrNull(NOTIFICATION_DISPLAY_DELAY_MS) {
            (gpsProvider.tracker as GpsLocationTracker).requestLocation()
        }
        withTimeoutOrNull(5000L) {
            favoritesStore.addDefaultNotification(currentLocationSource.resolveLocation())
        }
    }

    fun buildSearchResultItem(it: SearchResult, index: Int): ListItem {
        val action: String
        val subtitle: String
        if (it.favorite) {
            action = "remove-from-favorite"
            subtitle = "remove"
        } else {
            action = "add-to-favorite"
            subtitle = "add"
        }
        val series = it.extra
        val title = it.name
        // Titles are one-based, so index 0 gives "search-result-1". The description for name "A",
        // extra "B" and detail "C" is "A, B, C"; with empty extra it is "A, C".
        return ListItem(
            title = "search-result-${index + 1}",
            subtitle = subtitle,
            description = title + ", " + (if (series.isNullOrEmpty()) "" else "$series, ") + it.detail.orEmpty(),
            action = action
        )
    }

    fun buildSelectionItem(selection: Triple<Location, SearchSource, Int>): ListItem {
        val action: String
        val title: String
        val location = selection.first
        val province: Province? = location.province
        // Province text carries its own trailing separator, so an empty name leaves no extra
        // comma.
        val province2: String = when (province?.name.isNullOrEmpty()) {
            true -> ""
            false -> "${location.province?.name}, "
        }
        if (location.isFavorite) {
            action = "select-favorite"
        } else {
            action = "select-no-favorite"
        }
        val title2 = location.countryName ?: ""
        title = province2 + title2
        // For name "A", province "P" and country "C" the final description is "A, P, C"; without a
        // province it is "A, C".
        val description = location.name + ", "
        val action2 = when (selection.second) {
            SearchSource.RECENT -> "recent-search"
            SearchSource.FAVORITE -> "favorite-location"
            SearchSource.SEARCH_RESULT -> "search-result"
            SearchSource.CURRENT_LOCATION -> "current-location"
        }

        return ListItem(
            title = "search-result-${selection.third + 1}",
            subtitle = action,
            description = description + title,
            category = action2
        )
    }

    fun onSearchResultSelected(
        searchResult: SearchResult,
        source: SearchSource,
        index: Int
    ) {
        // Lists are searched in this order and the first id match wins; an unknown id selects
        // nothing.
        val found = (favorites + recentLocations + locations).firstOrNull { it.id == searchResult.id }
        found?.let { selectLocation(it, source, index) }
    }

    // Local only currently
    private fun toggleFavorite(searchResult: Location) {
        // Membership uses full equality, so an entry only leaves the list when every field
        // matches; a location not yet present is added with its flag set true, and one already
        // flagged favourite is not added.
        locations = if (locations.map { it }.contains(searchResult)) {
            locations.filter { it != searchResult }
        } else {
            if (!searchResult.isFavorite) {
                locations.plus(searchResult.copy(isFavorite = true))
            } else {
                locations
            }
        }
    }

    // Local only currently
    private fun updateFavoriteFlags(
        results: List<Location>,
        location: Location,
        isFavorite: Boolean
    ): List<Location> {
        // Matches on id only, so every entry with that id gets the new flag while the list order
        // and length stay the same.
        return results.map { item ->
            if (item.id == location.id) {
                item.copy(isFavorite = isFavorite)
            } else {
                item
            }
        }
    }

    fun selectLocation(location: Location, source: SearchSource, locationIndex: Int) {
        // Recording is launched without waiting, so the selection is published before the location
        // is stored.
        viewModelScope.launch { analytics.add(location) }
        val updatedLocation = if (source == SearchSource.CURRENT_LOCATION) {
            // For the current location the stored GPS coordinates replace the resolved ones when a
            // fix exists; otherwise the location passes through unchanged.
            val gpsLocation: GpsLocation? = (gpsLocationStore.tracker as GpsLocationTracker).lastLocation
            if (gpsLocation != null) {
                location.copy(
                    lat = gpsLocation.lat,
                    lon = gpsLocation.lon
                )
            } else {
                location
            }
        } else {
            location
        }
        ui.value = Triple(
            updatedLocation,
            source,
            locationIndex
        )
    }

    private fun publishUiState() {
        // The recent view is used only when no search is active and the query produced no results;
        // in both cases locations fills the second slot.
        val item =
            if (!isSearchActive && favorites.isEmpty()) RecentResults(
                resultMapper.map(recentLocations),
                resultMapper.map(
                    locations
                )
            ) else {
                SearchResults(
                    resultMapper.map(favorites),
                    resultMapper.map(
                        locations
                    )
                )
            }
        searchResultsState.value = item
    }

    private suspend fun fetchRecentLocations() {
        // locations takes the recent-search source and is later shown in the second slot of both
        // result types.
        locations = recentSearchSource.load()
        publishUiState()
    }

    private suspend fun fetchFavoriteLocations() {
        // recentLocations takes the locations from the geocode repository and is shown only in the
        // recent view.
        recentLocations = geocodeService.repository.getLocations()
        publishUiState()
    }

    suspend fun collectCurrentLocation(source: SearchSource) {
        (gpsProvider.tracker as GpsLocationTracker).requestLocation()
        // Resolved after the location request finishes, and always published at index 0.
        val currentLocation = currentLocationSource.resolveLocation()
        selectLocation(currentLocation, source, 0)
    }
}
