/*
 * Wires SearchViewModel by hand on LocationServicesOnTheStandIn, backed by an ApiStandInServer
 * that serves the /standin test resources, and checks two search rules by polling. Permissions
 * builds the GPS permission and location-request use cases the view model needs, search assembles
 * the view model, and resultsFor sends a query and waits for a Results state. JUnit creates a new
 * instance of the class for each test method, so each test starts its own server and sets its URL
 * as a system property, which stop clears again.
 */
package nl.elletec.buienradar.ui.search

import android.app.Application
import android.os.Looper
import java.nio.file.Paths
import java.time.Duration
import nl.elletec.buienradar.LocationServicesOnTheStandIn
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.alerts.UserAlertDataRepository
import nl.elletec.buienradar.data.components.alerts.UserAlertModule
import nl.elletec.buienradar.data.components.alerts.mappers.AlertEntityTimeMapper
import nl.elletec.buienradar.data.components.alerts.mappers.AlertTimeMapper
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertEntityMapper
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertMapper
import nl.elletec.buienradar.data.components.li.BackgroundLocationDataRepository
import nl.elletec.buienradar.data.components.li.LocationIntelligenceService
import nl.elletec.buienradar.data.permission.GpsPermissionDataRepository
import nl.elletec.buienradar.domain.alert.usecases.GetAlerts
import nl.elletec.buienradar.domain.alert.usecases.HasDynamicAlert
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.location.gps.usecases.RequestOneTimeGpsLocation
import nl.elletec.buienradar.domain.location.usecases.AddToSearchHistory
import nl.elletec.buienradar.domain.location.usecases.GetFavoriteLocations
import nl.elletec.buienradar.domain.location.usecases.GetLocationsBySearch
import nl.elletec.buienradar.domain.location.usecases.GetSearchHistory
import nl.elletec.buienradar.domain.location.usecases.RemoveFromSearchHistory
import nl.elletec.buienradar.domain.location.usecases.SetLocationFavorite
import nl.elletec.buienradar.domain.permission.gps.usecases.BackgroundGpsPermissionDenied
import nl.elletec.buienradar.domain.permission.gps.usecases.GetGpsPermissionStatus
import nl.elletec.buienradar.domain.permission.gps.usecases.GpsPermissionDenied
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.HasLocationService
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestLocationService
import nl.elletec.buienradar.domain.widget.usecase.HasWidget
import nl.elletec.buienradar.main.MainPermissionRequester
import nl.elletec.buienradar.shared.ui.mapping.formatter.LocationFormatter
import nl.elletec.buienradar.ui.mapping.mapper.SearchLocationModelMapper
import nl.elletec.buienradar.ui.search.model.SearchLocationModel
import nl.elletec.buienradar.ui.search.model.ViewState
import nl.elletec.buienradar.ui.widget.WidgetPresentationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ApiStandInServer

/**
 * The location search's rules (the job itself: LocationSearchStartTest): a search that finds no place, or that the
 * location API fails, lists none; a query shortened and typed again is searched again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSearchTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The server is started while the instance is built, and the URL property is set at once,
     * before the test creates any services object.
     */
    private val server = ApiStandInServer.start(Paths.get(javaClass.getResource("/standin")!!.toURI()), 0)
        .also { System.setProperty(ApiStandInServer.URL_PROPERTY, it.url()) }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps a later test from reaching this stopped server.
        System.clearProperty(ApiStandInServer.URL_PROPERTY)
    }

    /** The permission use cases as PermissionModule and the alert and widget modules join them. */
    private class Permissions(services: LocationServicesOnTheStandIn) {
        /**
         * This one permission repository feeds both denied checks and, through search,
         * RequestLocationService.
         */
        val repository = GpsPermissionDataRepository(MainPermissionRequester(), HasBackgroundGpsPermission(services.gps), services.preferences)
        val hasGps = HasGpsPermission(services.gps)
        val status = GetGpsPermissionStatus(
            hasGps, HasBackgroundGpsPermission(services.gps), BackgroundGpsPermissionDenied(repository),
            GpsPermissionDenied(repository), HasLocationService(services.gps),
        )
        /**
         * The request use case needs the alerts repository and widget state because
         * EnsureBackgroundLocation takes a dynamic-alert check and a widget check alongside the
         * permission checks.
         */
        val request = services.context.let { context ->
            val alerts = UserAlertDataRepository(
                context, UserAlertModule().createUserAlertApi(services.apiFactory), ResponseMapper(),
                UserAlertMapper(AlertTimeMapper()), UserAlertEntityMapper(AlertEntityTimeMapper()),
                services.notifications, services.preferences, services.getLocation,
            )
            RequestGpsPermission(repository, hasGps, EnsureBackgroundLocation(
                HasDynamicAlert(GetAlerts(alerts)), HasWidget(WidgetPresentationRepository(context)), hasGps,
                HasBackgroundGpsPermission(services.gps), BackgroundLocationDataRepository(LocationIntelligenceService(context), services.notifications),
            ))
        }
    }

    private fun search(services: LocationServicesOnTheStandIn): SearchViewModel {
        val permissions = Permissions(services)
        // One history use case is shared by the add and remove use cases and is also handed to the
        // view model, so all three work on the same search history.
        val history = GetSearchHistory(services.locations)
        return SearchViewModel(
            GetLocationsBySearch(services.locations), SearchLocationModelMapper(LocationFormatter()), SetLocationFavorite(services.locations),
            permissions.request, GetFavoriteLocations(services.locations), AddToSearchHistory(services.locations, history),
            RemoveFromSearchHistory(services.locations, history), history, services.getLocation, RequestOneTimeGpsLocation(services.gps),
            GetSingleLatLong(services.gps), permissions.status, HasLocationService(services.gps), RequestLocationService(permissions.repository),
        )
    }

    /**
     * Each round advances the paused main looper's clock by 100 ms, so delayed tasks such as a
     * debounce can fire, and then reads. The 20 ms of real sleep gives background calls time to
     * finish. After 100 rounds, which is 10 s of looper time, the last read must be non-null or !!
     * throws.
     */
    private fun <T> settled(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read()!!
    }

    private fun SearchViewModel.resultsFor(query: String): List<SearchLocationModel> {
        fetchLocationsBySearch(query)
        // Only a Results state ends the wait. An empty results list is still non-null and counts,
        // which the first test depends on.
        return settled { (viewState.value as? ViewState.Results)?.results }
    }

    @Test
    fun aSearchThatFindsNoPlaceOrFailsListsNone() {
        val services = LocationServicesOnTheStandIn(context)
        // Each query gets a fresh view model on the same services, so the second empty list cannot
        // be left over from the first.
        assertEquals(emptyList<SearchLocationModel>(), search(services).resultsFor("Nergens"))
        // No answer is served for this query: the location API answers 404.
        assertEquals(emptyList<SearchLocationModel>(), search(services).resultsFor("Onbekend"))
    }

    @Test
    fun aQueryShortenedAndTypedAgainIsSearchedAgain() {
        val search = search(LocationServicesOnTheStandIn(context))
        assertTrue(search.resultsFor("Utrecht").isNotEmpty())
        // Shortened below two characters, so the history shows, then typed again a keystroke later, before the
        // debounce has passed.
        search.fetchLocationsBySearch("U")
        // Waits until the short query has switched the view to InitialState, so the next Results
        // must come from a new search.
        settled { search.viewState.value as? ViewState.InitialState }
        Thread.sleep(50)
        // resultsFor only returns on a Results state. If this query, the same as the earlier one,
        // were skipped, the view would stay in InitialState and the wait would run out and throw.
        assertTrue(search.resultsFor("Utrecht").isNotEmpty())
    }
}
